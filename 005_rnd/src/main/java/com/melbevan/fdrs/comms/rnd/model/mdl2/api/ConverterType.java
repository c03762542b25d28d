package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

/**
 * <p>
 * The list of supported converters.
 * 
 * <p>
 * Java class for ConverterType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ConverterType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *     &lt;enumeration value="numeric"/&gt;
 *     &lt;enumeration value="enum"/&gt;
 *     &lt;enumeration value="ascii"/&gt;
 *     &lt;enumeration value="bcd"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum ConverterType {

    /**
     * Represents a numeric value
     * 
     */
    NUMERIC("numeric"),

    /**
     * Represents an enumerated value
     * 
     */
    ENUM("enum"),

    /**
     * Represents an ASCII value
     * 
     */
    ASCII("ascii"),

    /**
     * Represents a value coded in BCD format
     * 
     */
    BCD("bcd");
    /**
     * The lower-case token as written in the XML, which differs from the constant's own name().
     */
    private final String value;

    ConverterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Maps a schema token such as "bcd" back to its constant. The match is exact and
     * case-sensitive, so "BCD" or null ends in IllegalArgumentException.
     */
    public static ConverterType fromValue(String v) {
        for (ConverterType c: ConverterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
