package com.melbevan.fdrs.comms.rnd.dbc.mdl2.converter.enumerated;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.ConverterType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

public class Mdl2ConverterTypeEnumConverter extends EnumConverter {

    /**
     * Matches ConverterType by exact class, so XStream sends only that enum here and every other
     * enum goes to another converter.
     */
    public boolean canConvert(final Class clazz) {
        return ConverterType.class.equals(clazz);
    }

    @Override
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {
        // Attempt to map the string on the InputStream to the Enum.
        return ConverterType.fromValue(reader.getValue());
    }
}
