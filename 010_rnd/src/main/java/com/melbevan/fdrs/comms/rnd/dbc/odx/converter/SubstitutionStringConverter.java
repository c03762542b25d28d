/*
 * Builds a SubstitutionStringImpl from the trimmed text for any field typed as SubstitutionString
 * or a subtype, during XStream unmarshalling.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

import com.melbevan.fdrs.core.odx.api.fields.SubstitutionString;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SubstitutionStringImpl;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public class SubstitutionStringConverter extends AbstractSingleValueConverter {

    @Override
    public Object fromString(String str){
        // Trimming drops whitespace around the element text, so indented XML yields the same
        // value.
        return new SubstitutionStringImpl(str.trim());
    }

    @SuppressWarnings( { "rawtypes" })
    @Override
    public boolean canConvert(Class type) {
        return (SubstitutionString.class.isAssignableFrom(type));
    }
}
