/*
 * Turns text into a Case.Action through its parse method, for XStream fields of exactly that type.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter.enumerations;

import com.melbevan.fdrs.core.odx.api.fields.Case;
import com.thoughtworks.xstream.converters.SingleValueConverter;

public class CaseActionEnumConverter implements SingleValueConverter {

    @Override
    public String toString(Object obj) {
        return null;
    }

    @Override
    public Object fromString(String str) {
        return Case.Action.parse(str);
    }

    @SuppressWarnings( { "rawtypes" })
    @Override
    public boolean canConvert(Class type) {
        // Uses an exact class match, unlike the isAssignableFrom checks in the other converters.
        return Case.Action.class.equals(type);
    }
}
