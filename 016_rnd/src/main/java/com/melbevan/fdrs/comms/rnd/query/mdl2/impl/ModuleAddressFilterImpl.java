/*
 * Holds the single module address used by the module-address command and signal queries. The
 * factory creates a new instance for each query.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressFilter;

public class ModuleAddressFilterImpl implements ModuleAddressFilter {

    private String address;

    /**
     * The identity is the raw address string; an address that was never set passes null to
     * FilterIdentityImpl.
     */
    @Override
    public FilterIdentity getFilterIdentity() {
        return new FilterIdentityImpl(getAddress());
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
