/*
 * Lists four converter kinds, each bound to a lowercase string. value() returns that string, and
 * fromValue maps a string back to its constant by exact match.
 */
package com.melbevan.fdrs.masterlists;

public enum ConverterType {

    NUMERIC("numeric"),
    ENUM("enum"),
    ASCII("ascii"),
    BCD("bcd");
    private final String value;

    ConverterType(String v) {
        value = v;
    }

    public static ConverterType fromValue(String v) {
        for (ConverterType c: ConverterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached on an unknown, null or differently cased input. For example, "Numeric" throws
        // with "Numeric" as the message.
        throw new IllegalArgumentException(v);
    }

    public String value() {
        return value;
    }

}
