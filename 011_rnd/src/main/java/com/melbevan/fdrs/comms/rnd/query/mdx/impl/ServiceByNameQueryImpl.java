/*
 * Looks up services by name. The filter's name is wrapped in a ServiceKeyByName, and the declared
 * result is a list of Service, so one name may yield several services. This class does not
 * override doSubQuery, so whatever the AbstractQuery base does with the looked-up value applies
 * unchanged.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByName;

import java.util.List;

public class ServiceByNameQueryImpl extends AbstractQuery<List<Service>, NameFilter>
        implements ServiceByNameQuery {

    public ServiceByNameQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NameFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The filter must be non-null, and its name is passed straight to the key constructor.
        return new ServiceKeyByName(getQueryFilter().getName());
    }

}
