/*
 * Mutable filter holding an id and a spec whose identity is rebuilt from both fields on every
 * call, so a later setter call changes the identity returned afterward.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdAndSpecFilter;

public class IdAndSpecFilterImpl
        implements IdAndSpecFilter {
    private String id;
    private String spec;

    /**
     * Identity is the id and the spec, separated by a comma.
     */
    @Override
    public FilterIdentity getFilterIdentity() {
        // Concatenation writes a null field as the text null, so an unset id with spec B gives the
        // identity null,B.
        return new FilterIdentityImpl(id + "," + spec);
    }

    @Override
    public void setId(final String id){ this.id = id; }

    @Override
    public String getId(){ return id; }

    @Override
    public void setSpec(final String spec){ this.spec = spec; }

    @Override
    public String getSpec(){ return spec; }
}
