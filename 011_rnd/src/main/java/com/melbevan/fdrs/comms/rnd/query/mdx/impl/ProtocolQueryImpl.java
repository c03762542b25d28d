/*
 * Requests the protocol definition as a single Protocol object rather than a list; like the
 * unfiltered physical and link layer query, it takes an EmptyFilter and builds a key with no
 * arguments.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ProtocolQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ProtocolKey;

public class ProtocolQueryImpl
        extends AbstractQuery<Protocol, EmptyFilter> 
        implements ProtocolQuery {

    /**
     * All arguments pass straight to AbstractQuery; the filter is handed on but not consulted by
     * this class.
     */
    public ProtocolQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                             QueryExecutor queryExecutor, Class<? extends Query> queryClass,
                             EmptyFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }
    
    @Override
    protected ResourceKey getQueryResourceKey() {
        // Every call returns an equivalent argument-free key, so the filter's contents never
        // affect the lookup.
        return new ProtocolKey();
    }
}
