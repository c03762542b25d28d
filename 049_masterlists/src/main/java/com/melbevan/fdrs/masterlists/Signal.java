/*
 * Serializable signal record with the same accessors as Command, plus a type string, a BigInteger
 * converter id of the same type as Converter ids, and a ConverterOverride list.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public interface Signal extends Serializable {
    Modules getModules();

    ComplexTools getComplexTools();

    int getMdlId();

    String getDidName();

    String getSignalId();

    int getLsb();

    int getMsb();

    String getSpec();

    String getType();

    BigInteger getConverterId();

    List<ConverterOverride> getConverterOverrides();
}
