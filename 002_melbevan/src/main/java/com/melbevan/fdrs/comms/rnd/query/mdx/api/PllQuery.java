/*
 * Query yielding a List of PhysicalAndLinkLayer, typed with EmptyFilter as its filter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface PllQuery extends Query<List<PhysicalAndLinkLayer>, EmptyFilter> {
}
