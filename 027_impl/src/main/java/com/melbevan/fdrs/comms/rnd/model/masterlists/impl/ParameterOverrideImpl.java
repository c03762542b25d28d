/*
 * Records one parameter override: a prodspecUid and a uid, an enabled flag, and the parameter set
 * it carries. The first three fields are final; parameterSet is not final but has no setter here,
 * so all values are fixed after construction. equals and hashCode both use all four fields.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.util.Objects;

public class ParameterOverrideImpl extends AbstractMasterlistObject implements ParameterOverride {
    private static final long serialVersionUID = -8803927706433363445L;
    private final String prodspecUid;
    private final String uid;
    private final boolean enabled;
    private ParameterSet parameterSet;

    public ParameterOverrideImpl(String prodspecUid, String uid, boolean enabled, ParameterSet parameterSet) {
        this.prodspecUid = prodspecUid;
        this.uid = uid;
        this.enabled = enabled;
        this.parameterSet = parameterSet;
    }

    public String getProdspecUid() {
        return prodspecUid;
    }

    public String getUid() {
        return uid;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public ParameterSet getParameterSet() {
        return parameterSet;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes enabled, and Boolean hashes true and false to different values, so
        // toggling the flag changes the hash.
        return Objects.hash(prodspecUid, uid, enabled, parameterSet);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParameterOverrideImpl that = (ParameterOverrideImpl) o;
        // The primitive flag is checked first, and && stops at the first mismatch, so the nested
        // parameter sets are compared only after the other three fields match.
        return enabled == that.enabled &&
                Objects.equals(prodspecUid, that.prodspecUid) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(parameterSet, that.parameterSet);
    }

    @Override
    public String toString() {
        return "ParameterOverrideImpl{" +
                "prodspecUid='" + prodspecUid + '\'' +
                ", uid='" + uid + '\'' +
                ", enabled=" + enabled +
                ", parameterSet=" + parameterSet +
                '}';
    }
}
