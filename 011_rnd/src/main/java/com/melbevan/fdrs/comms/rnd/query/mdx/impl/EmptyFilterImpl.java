/*
 * A filter with no criteria whose identity is the class name, so every instance yields an identity
 * built from the same string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;

public class EmptyFilterImpl implements EmptyFilter {
    @Override
    public FilterIdentity getFilterIdentity() {
        return new FilterIdentityImpl(EmptyFilterImpl.class.getName());
    }
}
