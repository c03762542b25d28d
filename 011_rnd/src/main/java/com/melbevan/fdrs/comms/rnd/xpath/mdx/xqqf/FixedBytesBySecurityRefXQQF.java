/*
 * Builds a FixedBytesBySecurityRefQuery from an XPath query. It finds the registered factory
 * through the XPath query's resource retriever and creates the query with that retriever. It then
 * reads the "SECURITY_REFS" XPath parameter and stores it in the query's SecurityRefFilter. The
 * query is returned with that filter value in place.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.FixedBytesBySecurityRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityRefFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class FixedBytesBySecurityRefXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * The key is matched exactly against the XPath parameter names.
     */
    private static final String SECURITY_REFS = "SECURITY_REFS";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        QueryFactory<FixedBytesBySecurityRefQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                FixedBytesBySecurityRefQuery.class);
        FixedBytesBySecurityRefQuery fixedBytesQuery = queryFactory.createQuery(resourceRetriever, FixedBytesBySecurityRefQuery.class);

        // The value is kept as one string, with no splitting, trimming or parsing here, so null or
        // any text reaches setSecRef as given.
        String securityRef = query.getxPathParameters().get(SECURITY_REFS);

        // The reference is set on the filter of the query that is returned, so it must be stored
        // before the return.
        SecurityRefFilter queryFilter = fixedBytesQuery.getQueryFilter();
        queryFilter.setSecRef(securityRef);

        return fixedBytesQuery;
    }
}
