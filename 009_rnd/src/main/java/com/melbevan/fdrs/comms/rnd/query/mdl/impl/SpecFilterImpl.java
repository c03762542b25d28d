package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.SpecFilter;

public class SpecFilterImpl implements SpecFilter {

    /** The spec we are filtering on */
    private String spec;
    
    @Override
    public FilterIdentity getFilterIdentity() {
        // A new identity is built from the current spec on each call, so it follows later setSpec
        // calls. The spec is null until setSpec is called.
        return new FilterIdentityImpl(spec);
    }

    /**
     * Sets the spec we are filtering on
     *
     * @param spec The spec we are filtering on
     */
    @Override
    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Gets the spec value we are filtering in
     *
     * @return The spec we are filtering on
     */
    @Override
    public String getSpec() {
        return this.spec;
    }
}
