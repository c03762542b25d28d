/*
 * Query yielding a single Service for a NumberFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ServiceByNumberQuery extends Query<Service, NumberFilter> {
}
