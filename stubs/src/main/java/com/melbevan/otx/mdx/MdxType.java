/*
 * Replacement for part of the lazy-loader runtime library, which no registry serves. Written for
 * this project from its caller, LazyMdxResolver.resolveByNumber (050_lazy).
 */
package com.melbevan.otx.mdx;

/**
 * The look-ups of MDX objects by number, named after the model class they answer (e.g. Did gives
 * DID_BY_NUMBER). A NUMBER element may hold its value in decimal or as hex with a "0x" prefix.
 */
public enum MdxType {

    DID_BY_NUMBER("//MDX/ECU_DATA/DATA_IDENTIFIERS/DID"),
    DTC_BY_NUMBER("//MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC"),
    ROUTINE_BY_NUMBER("//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE");

    /**
     * The hex digits of a NUMBER element written as "0x...", upper-cased, white space removed.
     */
    private static final String HEX_DIGITS =
            "translate(substring-after(translate(NUMBER, 'X', 'x'), '0x'), 'abcdef \t\r\n', 'ABCDEF')";

    private final String elementXPath;

    MdxType(String elementXPath) {
        this.elementXPath = elementXPath;
    }

    /**
     * The XPath of the elements whose NUMBER is the given decimal number. Hex values are compared
     * left-padded to 16 digits, so leading zeros do not matter: "0x0203" matches 515.
     */
    public String getLookupXPath(String number) {
        long value = Long.parseLong(number.trim());
        return elementXPath + "[NUMBER = " + value + " or (contains(translate(NUMBER, 'X', 'x'), '0x')"
                + " and substring(concat('0000000000000000', " + HEX_DIGITS + "), string-length(" + HEX_DIGITS
                + ") + 1) = '" + String.format("%016X", value) + "')]";
    }
}
