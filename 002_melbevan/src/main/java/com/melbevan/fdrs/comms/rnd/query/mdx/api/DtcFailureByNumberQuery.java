package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Finds the supported DTC failure type with the filter's number.
 */
public interface DtcFailureByNumberQuery extends Query<DtcFailureType, NumberFilter> {
}
