/*
 * Reads Case.Action values for XStream by passing the raw, untrimmed text to Case.Action.parse; it
 * matches that exact class only, not its subtypes.
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

import com.melbevan.fdrs.core.odx.api.fields.Case;
import com.thoughtworks.xstream.converters.SingleValueConverter;

public class CaseActionEnumConverter implements SingleValueConverter {

    public String toString(Object object) {
        return null;
    }

    public Object fromString(String string) {
        return Case.Action.parse(string);
    }

    public boolean canConvert(Class type) {
        return Case.Action.class.equals(type);
    }

}
