/*
 * Query typed to yield a single PhysicalAndLinkLayer for an IdFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface PllByIdQuery extends Query<PhysicalAndLinkLayer, IdFilter> {
}
