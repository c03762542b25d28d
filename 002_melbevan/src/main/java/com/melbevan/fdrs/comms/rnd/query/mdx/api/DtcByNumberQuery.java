package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Finds the DTC with the filter's number.
 */
public interface DtcByNumberQuery extends Query<Dtc, NumberFilter> {
}
