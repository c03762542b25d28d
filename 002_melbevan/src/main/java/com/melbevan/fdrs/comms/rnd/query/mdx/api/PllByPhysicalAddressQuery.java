/*
 * Query yielding a List of PhysicalAndLinkLayer, selected through an AddressFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface PllByPhysicalAddressQuery extends Query<List<PhysicalAndLinkLayer>, AddressFilter> {
}
