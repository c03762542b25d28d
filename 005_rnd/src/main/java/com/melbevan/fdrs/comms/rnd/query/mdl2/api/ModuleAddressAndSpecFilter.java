/*
 * Filter pairing a module address string with a spec string, each settable and readable.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface ModuleAddressAndSpecFilter extends QueryFilter {
    void setAddress(String address);

    String getAddress();

    void setSpec(String spec);

    String getSpec();
}
