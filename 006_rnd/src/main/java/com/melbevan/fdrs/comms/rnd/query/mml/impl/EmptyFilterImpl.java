package com.melbevan.fdrs.comms.rnd.query.mml.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mml.api.EmptyFilter;

/**
 * Filter with no values, used by the complex tool list query.
 */
public class EmptyFilterImpl implements EmptyFilter {

    @Override
    public FilterIdentity getFilterIdentity() {
        // all empty filters share the same identity: the class name
        return new FilterIdentityImpl(EmptyFilterImpl.class.getName());
    }
}
