/*
 * Query yielding a List of PhysicalAndLinkLayer for a NameFilter, unlike the single-result id
 * lookup.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface PllByNameQuery extends Query<List<PhysicalAndLinkLayer>, NameFilter> {
}
