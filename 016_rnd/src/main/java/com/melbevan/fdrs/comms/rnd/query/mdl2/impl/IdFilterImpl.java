/*
 * Mutable filter holding one id; each call to getFilterIdentity wraps the current id, so setting a
 * new id changes later identities.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdFilter;

public class IdFilterImpl
        implements IdFilter {
    private String id;

    @Override
    public FilterIdentity getFilterIdentity() {
        // The id goes in unchanged, null included.
        return new FilterIdentityImpl(id);
    }

    @Override
    public void setId(final String id){ this.id = id; }

    @Override
    public String getId(){ return id; }
}
