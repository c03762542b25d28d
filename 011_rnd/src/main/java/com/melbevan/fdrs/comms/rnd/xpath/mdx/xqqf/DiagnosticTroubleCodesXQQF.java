/*
 * Creates a DiagnosticTroubleCodesQuery without setting any filter values. The query factory
 * registered for that class is fetched through QueryFactoryRegistryUtil using the XPath query's
 * ResourceRetriever, and the same retriever is passed to createQuery. No XPath parameters are read
 * and the queryExecutor argument is unused, so the result depends only on the retriever.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DiagnosticTroubleCodesQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DiagnosticTroubleCodesXQQF extends AbstractXPathQueryQueryFactory {

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor)
            throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory
                = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DiagnosticTroubleCodesQuery.class);
        DiagnosticTroubleCodesQuery query =
                queryFactory.createQuery(
                        resourceRetriever,
                        DiagnosticTroubleCodesQuery.class);
        // The query is returned exactly as the factory created it, with its filter untouched.
        return query;
    }
}
