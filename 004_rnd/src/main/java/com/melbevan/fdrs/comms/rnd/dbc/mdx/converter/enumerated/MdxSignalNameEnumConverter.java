package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.SignalName;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Signal Name values from an MDX file to the
 * model for this library.
 */
public class MdxSignalNameEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // The exact class match means only SignalName itself is handled, not its subclasses.
        return SignalName.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // Signal names from the file are resolved with SignalName.get instead of EnumConverter's
        // lookup by constant name.
        return SignalName.get(aReader.getValue());
    }
}
