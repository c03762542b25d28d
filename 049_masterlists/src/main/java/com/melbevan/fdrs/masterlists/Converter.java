/*
 * Serializable converter that exposes a BigInteger id, a ConverterType, NumParameter and
 * EnumParameter lists, and ASCII and BCD settings. The two list getters let each caller choose the
 * element subtype through a type parameter.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public interface Converter extends Serializable {
<T extends NumParameter> List<T> getNumParameter();

<T extends EnumParameter> List<T> getEnumParameter();

    AsciiParameters getAsciiParameters();

    BcdParameters getBcdParameters();

    BigInteger getId();

    ConverterType getType();
}
