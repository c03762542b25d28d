package com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter;

import com.thoughtworks.xstream.converters.basic.IntConverter;

/**
 * Extended Xstream Integer converter that strips leading zeros before parsing from String to int; returns decimal or hexadecimal values, depending on its
 * input. Blank input gives 0.
 */
public class IntegerConverter extends IntConverter {

    @Override
    public Object fromString(String str) {
        if (str == null || str.trim().length() == 0) {
            return 0;
        } else {
            // Hex input is passed unchanged, so its leading zero still marks the radix.
            if (str.startsWith("0x") || str.startsWith("0X")) {
                return super.fromString(str);
            } else {
                // Strips leading zeros but keeps the last digit, so "007" becomes "7" and "000"
                // becomes "0". A decode-style parse would otherwise read "010" as octal 8.
                final String strWithoutLeadinZeros = str.replaceFirst("^0+(?!$)", "");
                return super.fromString(strWithoutLeadinZeros);
            }
        }
    }

}
