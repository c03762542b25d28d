/*
 * Serializable string template made of literal and variable parts. getElements exposes the parts,
 * and getSubstitutedString yields the resulting text.
 */
package com.melbevan.fdrs.core.odx.api.fields;

import java.io.Serializable;
import java.util.List;

public interface SubstitutionString extends Serializable {

    /**
     * Common view of either part kind, giving both a value and a raw value.
     */
    public interface SubstitutionElement {
        public String getValue();

        public String getRawValue();
    }

    /**
     * Variable and Literal also extend Serializable, so parts held in a serialized
     * SubstitutionString can be serialized too.
     */
    public interface Variable extends SubstitutionElement, Serializable {
        @Override
        public String getValue();

        @Override
        public String getRawValue();
    }

    public interface Literal extends SubstitutionElement, Serializable {
        @Override
        public String getValue();

        @Override
        public String getRawValue();
    }

    String getSubstitutedString();

    List<SubstitutionElement> getElements();

}
