/*
 * Filter pairing a string id with a string spec, each settable and readable.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdAndSpecFilter extends QueryFilter {

    void setId(String id);

    String getId();

    void setSpec(String spec);

    String getSpec();
}
