/*
 * Looks up a security level by id, wrapping the filter's id in a key for the store. The class
 * overrides only getQueryResourceKey, so turning the store result into the returned SecurityLevel
 * follows AbstractQuery's own behaviour.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityLevelKeyById;

public class SecurityLevelbyIdQueryImpl extends
AbstractQuery<SecurityLevel, IdFilter> implements
SecurityLevelByIdQuery {
    
    
    
    public SecurityLevelbyIdQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor,
            Class<? extends Query> query,
            IdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, query,
                queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {

        // The filter's id is the only input to the key.
        return new SecurityLevelKeyById(getQueryFilter().getId());
    }

   
   
}
