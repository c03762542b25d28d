package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Same type arguments as DtcByNumberQuery; only the interface tells them apart.
 */
public interface DtcFailureByNumberQuery extends Query<Dtc, NumberFilter> {
}
