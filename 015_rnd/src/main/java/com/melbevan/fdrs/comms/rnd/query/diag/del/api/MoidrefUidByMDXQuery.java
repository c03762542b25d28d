package com.melbevan.fdrs.comms.rnd.query.diag.del.api;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Typesafe {@link Query} of {@link MoidrefProcUidMDX} instances.
 */
public interface MoidrefUidByMDXQuery extends Query<MoidrefProcUidMDX, MDXNumberFilter> {
} //end interface MoidrefUidByMDXQuery
