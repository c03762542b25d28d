/*
 * Finds the group-of-DTC-supported value for one session, within a service chosen by number. The
 * key is built from the filter's number. doSubQuery then casts its input to a Service and walks
 * that service's 14-specific parameter blocks in order, looking in each block's session references
 * for one whose id equals the filter's session ref. The first such block's group is returned, and
 * if no block names that session the result is null.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service14SpecificParameters;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSessionRefFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;

import java.util.List;

public class ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQueryImpl extends AbstractQuery<List<Integer>, NumberAndSessionRefFilter>
        implements ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery {

    public ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberAndSessionRefFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new ServiceKeyByNumber(getQueryFilter().getNumber());
    }

    @Override
    protected <U, T> U doSubQuery(final T objectStoreResult) throws QueryException {
        final Service objStoreService = (Service) objectStoreResult;
        // Blocks are visited in list order, so if two blocks reference the same session the
        // earlier one wins. The block list must be non-null, or the loop throws.
        for (Service14SpecificParameters param14 : objStoreService.getService14SpecificParameters()) {
            // A block with no session references is skipped rather than failing the search.
            if (param14.getSessionRefs() != null) {
                for (Session session : param14.getSessionRefs()) {
                    // Matching uses equals on the session id, so each id must be non-null. For
                    // example, with session ref S2, a first block listing only S1 and a second
                    // listing S1 and S2, the second block's group is returned.
                    if (session.getId().equals(getQueryFilter().getSessionRef())) {
                        return (U) param14.getGroupOfDtcSupported();
                    }
                }
            }
        }
        return null;
    }
}
