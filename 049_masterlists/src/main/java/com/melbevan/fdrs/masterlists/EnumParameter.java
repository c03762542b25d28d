/*
 * Serializable enum-converter entry that holds a BigInteger id, a value, a description and a
 * description translation key.
 */
package com.melbevan.fdrs.masterlists;

import java.io.Serializable;
import java.math.BigInteger;

public interface EnumParameter extends Serializable {
    String getValue();

    String getDescription();

    BigInteger getId();

    String getDescriptionTranslationKey();
}
