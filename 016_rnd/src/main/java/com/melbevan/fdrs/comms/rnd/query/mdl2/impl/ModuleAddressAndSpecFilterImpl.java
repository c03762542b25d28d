/*
 * Holds a module address and a spec for SignalByModuleAddressAndSpecQuery. The factory creates it
 * empty, and callers set both values.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ModuleAddressAndSpecFilter;

public class ModuleAddressAndSpecFilterImpl implements ModuleAddressAndSpecFilter {

    private String address;
    private String spec;

    /**
     * The identity is the address alone; e.g. address "A1" gives "A1" whatever the spec is, and an
     * unset address gives a null argument.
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

    @Override
    public void setSpec(String spec) {
        this.spec = spec;
    }

    @Override
    public String getSpec() {
        return spec;
    }
}
