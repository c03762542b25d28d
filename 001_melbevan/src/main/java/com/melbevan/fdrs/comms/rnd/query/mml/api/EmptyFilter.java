package com.melbevan.fdrs.comms.rnd.query.mml.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 *
 * If a query does not need a filter, the EmptyFilter can be used instead.
 *
 */
public interface EmptyFilter extends QueryFilter {

}
