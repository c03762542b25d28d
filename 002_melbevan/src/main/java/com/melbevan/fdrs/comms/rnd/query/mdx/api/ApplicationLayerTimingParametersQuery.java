/*
 * Query type bound to ApplicationLayerTimingParameters, using EmptyFilter, which adds no members
 * of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.ApplicationLayerTimingParameters;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ApplicationLayerTimingParametersQuery extends Query<ApplicationLayerTimingParameters, EmptyFilter> {
}
