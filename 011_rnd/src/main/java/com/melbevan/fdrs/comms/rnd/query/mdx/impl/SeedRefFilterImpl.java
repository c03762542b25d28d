/*
 * Holds one seed reference string as a query filter and derives the filter's identity from that
 * string alone.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SeedRefFilter;

public class SeedRefFilterImpl implements SeedRefFilter{
    
    private String seedRef;

    @Override
    public String getSeedRef() {
        return seedRef;
    }

    @Override
    public void setSeedRef(String seedRef) {
        this.seedRef = seedRef;
    }

    @Override
    public FilterIdentity getFilterIdentity() {
        // A new identity is built on every call from the current seedRef, so it reflects any
        // earlier setSeedRef call.
        return new FilterIdentityImpl(getSeedRef());
    }

}
