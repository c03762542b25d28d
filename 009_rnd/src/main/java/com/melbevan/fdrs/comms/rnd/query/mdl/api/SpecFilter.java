/*
 * Filter holding a single spec string with its setter and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface SpecFilter extends QueryFilter {

    void setSpec(String spec);

    String getSpec();
}
