/*
 * Holds a single spec string as a query filter and derives the filter's identity from that string
 * alone.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SpecFilter;

public class SpecFilterImpl
        implements SpecFilter {
    private String spec;


	@Override
    public FilterIdentity getFilterIdentity() {
        // A new identity object is built on every call, and a null spec is passed through as it
        // is.
        return new FilterIdentityImpl(spec);
    }

    @Override
    public void setSpec(final String spec){ this.spec = spec; }

    @Override
    public String getSpec(){ return spec; }
}
