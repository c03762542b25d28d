package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.ProtocolName;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Protocol Name values from an MDX file to the
 * model for this library.
 */
public class MdxProtocolNameEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // isAssignableFrom also matches subclasses of ProtocolName, such as constants with their
        // own bodies, not only the exact class.
        return ProtocolName.class.isAssignableFrom(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // The element text is resolved through ProtocolName.get rather than by constant name.
        return ProtocolName.get(aReader.getValue());
    }
}
