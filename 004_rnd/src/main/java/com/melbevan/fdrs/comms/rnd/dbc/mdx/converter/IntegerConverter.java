/*
 * Parses integers for XStream, stripping leading zeros from non-hex text so the superclass's
 * decode-style parsing reads "010" as 10, not octal 8.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.thoughtworks.xstream.converters.basic.IntConverter;

public class IntegerConverter extends IntConverter {
    @Override
    public Object fromString(String str) {
        if (str.startsWith("0x") || str.startsWith("0X")) {
            return super.fromString(str);
        }

        String strWithoutLeadinZeros = str.replaceFirst("^0+(?!$)", "");
        return super.fromString(strWithoutLeadinZeros);
    }
}
