/*
 * Looks up physical and link layer entries for a physical address, returning a list of
 * PhysicalAndLinkLayer; it matches the by-name lookup except that the key is built from the
 * AddressFilter's address.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByPhysicalAddressQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKeyByPhysicalAddress;

import java.util.List;

public class PllByPhysicalAddressQueryImpl
        extends AbstractQuery<List<PhysicalAndLinkLayer>, AddressFilter>
        implements PllByPhysicalAddressQuery {

    /**
     * All five arguments pass unchanged to AbstractQuery; this class keeps no fields of its own.
     */
    public PllByPhysicalAddressQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                              QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                              AddressFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }
    
    @Override
    protected ResourceKey getQueryResourceKey() {
        // A fresh key is built from the filter's current address on every call; nothing is cached
        // here.
        return new PhysicalAndLinkLayerKeyByPhysicalAddress(getQueryFilter().getAddress());
    }
}
