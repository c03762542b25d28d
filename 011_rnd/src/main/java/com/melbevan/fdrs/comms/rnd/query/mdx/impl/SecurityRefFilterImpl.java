/*
 * Holds one security reference string as a query filter and derives the filter's identity from
 * that string alone.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityRefFilter;

public class SecurityRefFilterImpl implements SecurityRefFilter{
    
    
    private String secRef;

    @Override
    public String getSecRef() {
        return secRef;
    }

    @Override
    public void setSecRef(String secRef) {
        this.secRef = secRef;
    }

    @Override
    public FilterIdentity getFilterIdentity() {
        // A new identity is built on every call from the current secRef, so it reflects any
        // earlier setSecRef call.
        return new FilterIdentityImpl(getSecRef());
    }

}
