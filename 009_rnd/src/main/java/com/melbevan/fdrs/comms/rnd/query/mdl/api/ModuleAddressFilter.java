/*
 * Filter holding one module address, kept as a string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface ModuleAddressFilter extends QueryFilter {

    void setAddress(String address);

    String getAddress();
}
