package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SessionKeyByName;

/**
 * Query Implementation which returns a {@link com.melbevan.etis.runtime.mdx.Session}
 * object based on the {@link SessionKeyByName} resource key
 * @see NameFilter
 */
public class SessionByNameQueryImpl extends AbstractQuery<Session, NameFilter> implements SessionByNameQuery {

    /**
     * Default Constructor
     *
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param queryFilter
     */
    public SessionByNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NameFilter queryFilter) {
        // All collaborators go straight to the base query; this class adds only the key that
        // selects the session.
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    /**
     * Only the filter's name goes into the key, so no other filter field changes which session is
     * fetched.
     */
    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key is rebuilt from the filter's current name on every call.
        return new SessionKeyByName(getQueryFilter().getName());
    }

}
