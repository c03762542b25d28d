/*
 * Requests the whole list of physical and link layer entries: it takes an EmptyFilter and builds
 * an argument-free key, so every instance asks for the same resource whatever filter it was given.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.PhysicalAndLinkLayerKey;

import java.util.List;

public class PllQueryImpl
        extends AbstractQuery<List<PhysicalAndLinkLayer>, EmptyFilter>
        implements PllQuery {

    /**
     * The EmptyFilter is still passed on because the base constructor takes a filter argument;
     * this class never reads it.
     */
    public PllQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                              QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                              EmptyFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }
    
    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key carries no filter data, unlike the by-name and by-address variants.
        return new PhysicalAndLinkLayerKey();
    }
}
