package com.melbevan.fdrs.comms.rnd.dbc.mdl2.converter.enumerated;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.ConverterType;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

/**
 * Reads the converter type, an attribute, so this is a single-value converter.
 */
public class Mdl2ConverterTypeEnumConverter extends AbstractSingleValueConverter {

    /**
     * Matches ConverterType by exact class, so XStream sends only that enum here and every other
     * enum goes to another converter.
     */
    public boolean canConvert(final Class clazz) {
        return ConverterType.class.equals(clazz);
    }

    @Override
    public Object fromString(final String str) {
        // Attempt to map the attribute's text to the Enum.
        return ConverterType.fromValue(str);
    }
}
