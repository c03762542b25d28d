/*
 * Wraps a list of converter overrides and replaces a null list with an empty one. Equality,
 * hashing and toString go through that list.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.ConverterOverrides;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConverterOverridesImpl extends AbstractMasterlistObject implements ConverterOverrides {
    private static final long serialVersionUID = 4684194723283978290L;
    private List<ConverterOverride> converterOverrides = new ArrayList<ConverterOverride>();

    public ConverterOverridesImpl(List<ConverterOverride> converterOverrides) {
        if (converterOverrides != null) {
            // The caller's list is stored by reference, not copied.
            this.converterOverrides = converterOverrides;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(converterOverrides);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConverterOverridesImpl that = (ConverterOverridesImpl) o;
        // List equality calls each element's equals, and ConverterOverrideImpl elements compare by
        // identity, so two wrappers holding separately built overrides with identical values are
        // unequal.
        return Objects.equals(converterOverrides, that.converterOverrides);
    }

    @Override
    public String toString() {
        return "ConverterOverridesImpl{" +
                "ConverterOverrides=" + converterOverrides +
                '}';
    }

    public List<ConverterOverride> getConverterOverrides() {
        return converterOverrides;
    }
}
