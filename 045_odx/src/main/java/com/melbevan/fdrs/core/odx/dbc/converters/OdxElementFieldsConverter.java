/*
 * Reads counts where "*" means unbounded (Integer.MAX_VALUE) and "?" means zero. Other trimmed
 * text is parsed as an integer, with leading decimal zeros stripped.
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

public class OdxElementFieldsConverter extends IntegerConverter {

    @Override
    public Object fromString(String str) {
        if (str.trim().equals("*")) {
            return Integer.MAX_VALUE;
        }
        else if (str.trim().equals("?")) {
            return 0;
        }
        return super.fromString(str.trim());
    }

}
