package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.DataType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Data Type values from an MDX file to the
 * model for this library.
 */
public class MdxDataTypeEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // The exact class match means subclasses of DataType are left to other converters.
        return DataType.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // The element text is mapped through DataType.get rather than the default lookup by
        // constant name.
        return DataType.get(aReader.getValue());
    }
}
