/*
 * Query type bound to NetworkLayer, using the memberless EmptyFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.NetworkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface NetworkLayerQuery extends Query<NetworkLayer, EmptyFilter> {
}
