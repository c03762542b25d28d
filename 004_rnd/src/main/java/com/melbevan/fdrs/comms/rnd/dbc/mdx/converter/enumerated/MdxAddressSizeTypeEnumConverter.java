package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.AddressSizeType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Address Size Type values from an MDX file to the
 * model for this library.
 */
public class MdxAddressSizeTypeEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // The exact class match means subclasses of AddressSizeType are not picked up by this
        // converter.
        return AddressSizeType.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // The MDX text goes through AddressSizeType.get instead of EnumConverter's default lookup
        // by constant name.
        return AddressSizeType.get(aReader.getValue());
    }
}
