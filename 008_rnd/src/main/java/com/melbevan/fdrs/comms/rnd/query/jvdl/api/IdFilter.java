/*
 * Single-key filter carrying one String id, used by ConverterByIdQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface IdFilter extends QueryFilter {

    void setId(String id);

    String getId();
}
