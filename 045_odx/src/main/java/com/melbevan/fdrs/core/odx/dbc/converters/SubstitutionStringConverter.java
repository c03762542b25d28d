/*
 * Wraps the trimmed XML text in a SubstitutionStringImpl for fields typed as SubstitutionString or
 * any subtype. For example, " abc " becomes "abc" before wrapping.
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

import com.melbevan.fdrs.core.odx.api.fields.SubstitutionString;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SubstitutionStringImpl;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public class SubstitutionStringConverter extends AbstractSingleValueConverter {

    @Override
    public Object fromString(String str) {
        return new SubstitutionStringImpl(str.trim());
    }

    /**
     * @see com.thoughtworks.xstream.converters.ConverterMatcher#canConvert(java.lang.Class)
     */
    public boolean canConvert(Class type) {
        return SubstitutionString.class.isAssignableFrom(type);
    }

}
