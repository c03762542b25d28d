package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.CmdType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Command Type values from an MDX file to the
 * model for this library.
 */
public class MdxCmdTypeEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // isAssignableFrom also accepts subclasses of CmdType, such as constants with their own
        // class bodies, unlike the equals checks in the sibling converters.
        return CmdType.class.isAssignableFrom(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // The element text is resolved through CmdType.get, not by constant name.
        return CmdType.get(aReader.getValue());
    }
}
