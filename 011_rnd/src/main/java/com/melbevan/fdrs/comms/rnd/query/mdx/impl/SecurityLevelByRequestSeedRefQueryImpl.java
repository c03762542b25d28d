/*
 * Looks up a security level by request seed reference. The filter's seed ref becomes the store
 * key, and doSubQuery returns the first element of the list that the store returns.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByRequestSeedRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SeedRefFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityLevelKeyByRequestSeedRef;
import com.melbevan.fdt.mdx.pojo.impl.SecurityLevelImpl;

import java.util.ArrayList;

public class SecurityLevelByRequestSeedRefQueryImpl extends
        AbstractQuery<SecurityLevel, SeedRefFilter> implements
        SecurityLevelByRequestSeedRefQuery {
    
    
    
    public SecurityLevelByRequestSeedRefQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever,
            QueryExecutor queryExecutor, 
            Class<? extends Query> query,
            SeedRefFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, query,
                queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new SecurityLevelKeyByRequestSeedRef(getQueryFilter().getSeedRef());
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        // The result is cast to an ArrayList of the SecurityLevelImpl pojo, so the store result
        // must be that concrete list type, not just any List.
        ArrayList<SecurityLevelImpl> secLevel = (ArrayList<SecurityLevelImpl>) objectStoreResult;
        
        // Only the first entry is read, and later entries are ignored. The list must hold at least
        // one entry, because get(0) on an empty list throws IndexOutOfBoundsException; a null
        // first entry gives null.
        if(secLevel.get(0) != null) {
            return (U)secLevel.get(0);
        }
        else
            return null;
    }
    

}
