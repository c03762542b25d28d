package com.melbevan.fdrs.core.odx.dbc.converters;

import com.thoughtworks.xstream.converters.basic.IntConverter;

public class IntegerConverter extends IntConverter {

    @Override
    public Object fromString(String str) {
        // only fix the leading zeros for decimal numbers, not hex numbers
        if (str.startsWith("0x") || str.startsWith("0X")) {
            return super.fromString(str);
        }
        // remove leading zeros
        String strWithoutLeadinZeros = str.replaceFirst("^0+(?!$)", "");
        return super.fromString(strWithoutLeadinZeros);
    }

}
