package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.DidType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the DID Type values from an MDX file to the
 * model for this library.
 */
public class MdxDidTypeEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // The exact class match means only DidType itself is claimed by this converter.
        return DidType.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // The element text is resolved with DidType.get instead of EnumConverter's default lookup
        // by constant name.
        return DidType.get(aReader.getValue());
    }
}
