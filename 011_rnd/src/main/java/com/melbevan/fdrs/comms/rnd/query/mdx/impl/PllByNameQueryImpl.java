/*
 * Looks up physical and link layer entries by name, returning a list of PhysicalAndLinkLayer; the
 * only filter value it reads is the NameFilter's name, which it wraps in a name-based resource
 * key.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKeyByName;

import java.util.List;

public class PllByNameQueryImpl
        extends AbstractQuery<List<PhysicalAndLinkLayer>, NameFilter> 
        implements PllByNameQuery {

    /**
     * All five arguments go unchanged to AbstractQuery; this class keeps no state of its own.
     */
    public PllByNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                              QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                              NameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }
    
    @Override
    protected ResourceKey getQueryResourceKey() {
        // A new key is made on each call from the filter's current name; no key is cached in this
        // class.
        return new PhysicalAndLinkLayerKeyByName(getQueryFilter().getName());
    }
}
