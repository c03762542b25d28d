/*
 * Fetches a single service by its number. The filter's number becomes a ServiceKeyByNumber, and
 * the declared result is one Service rather than a list. doSubQuery hands back its argument
 * untouched, so the query's answer is exactly the value passed to doSubQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

public class ServiceByNumberQueryImpl extends AbstractQuery<Service, NumberFilter>
        implements ServiceByNumberQuery {

    public ServiceByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByNumber(getQueryFilter().getNumber());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        // The cast is unchecked, so nothing is converted and a null argument comes back as null. A
        // caller that assigns the result to a type other than the one passed in gets a
        // ClassCastException at its own assignment.
        return (U)objectStoreResult;
    }
}
