/*
 * Looks up fixed bytes by a security reference. It only supplies the resource key, built from the
 * filter's security reference. It does not override doSubQuery, so the way the fetched object
 * becomes the result is inherited from the base query.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.FixedBytesBySecurityRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityRefFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityFixedBytesKeyBySecurityRefs;

public class FixedBytesBySecurityRefQueryImpl
        extends AbstractQuery<FixedBytes, SecurityRefFilter>
        implements FixedBytesBySecurityRefQuery {

    public FixedBytesBySecurityRefQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                    Class<? extends Query> queryClass, SecurityRefFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key is rebuilt from the filter on each call, so the lookup follows the filter's
        // current security reference.
        return new SecurityFixedBytesKeyBySecurityRefs(getQueryFilter().getSecRef());
    }
}
