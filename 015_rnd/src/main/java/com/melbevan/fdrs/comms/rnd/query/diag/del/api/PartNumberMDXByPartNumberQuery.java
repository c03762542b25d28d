package com.melbevan.fdrs.comms.rnd.query.diag.del.api;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Typesafe {@link Query} of {@link PartNumberMDX} instances.
 */
public interface PartNumberMDXByPartNumberQuery extends Query<PartNumberMDX, PartNumberFilter> {
} // end interface PartNumberMDXByPartNumberQuery
