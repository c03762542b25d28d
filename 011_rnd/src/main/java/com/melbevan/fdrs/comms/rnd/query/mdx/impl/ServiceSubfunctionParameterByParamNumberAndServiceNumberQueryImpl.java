/*
 * Finds a subfunction parameter by number within a single service located by service number. The
 * filter's service number builds the ServiceKeyByNumber. Its other number is matched against the
 * subfunction parameters of the Service passed to doSubQuery, in list order. The first match is
 * returned, otherwise null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

public class ServiceSubfunctionParameterByParamNumberAndServiceNumberQueryImpl extends AbstractQuery<SubfunctionParameter, NumberAndServiceNumberFilter>
        implements ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery {

    public ServiceSubfunctionParameterByParamNumberAndServiceNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndServiceNumberFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByNumber(getQueryFilter().getServiceNumber());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        // No null check is made, so the input must be a non-null Service and its supported
        // subfunctions must be non-null too.
        final Service objStoreService = (Service) objectStoreResult;
        for (final SubfunctionParameter param : objStoreService.getSubfunctionsSupported().getSubfunctionParameter()) {
            // With filter number 2 and parameters numbered 1, 2, 4, the loop stops at the second
            // parameter and returns it.
            if (param.getNumber() == getQueryFilter().getNumber())
                return (U) param;
        }
        return null;
    }
}
