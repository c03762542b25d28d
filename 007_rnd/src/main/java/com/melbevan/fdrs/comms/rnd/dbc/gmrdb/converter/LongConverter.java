package com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter;

/**
 * Extended Xstream Long converter that strips leading zeros before parsing from String to long; returns decimal or hexadecimal values, depending on its
 * input. Blank input gives 0.
 */
public class LongConverter extends com.thoughtworks.xstream.converters.basic.LongConverter {

    @Override
    public Object fromString(String str) {
        if (str == null || str.trim().length() == 0) {
            // Blank or null input gives a Long 0, not an Integer.
            return (long) 0;
        } else {
            if (str.startsWith("0x") || str.startsWith("0X")) {
                return super.fromString(str);
            } else {
                // Same zero stripping as IntegerConverter: "0042" becomes "42", and "0" stays "0".
                str = str.replaceFirst("^0+(?!$)", "");
                return super.fromString(str);
            }
        }
    }
}
