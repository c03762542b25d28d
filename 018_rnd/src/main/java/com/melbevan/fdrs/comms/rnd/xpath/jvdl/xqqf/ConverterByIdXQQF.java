/*
 * Turns a converter-by-id XPath query into a ConverterByIdQuery, taken from the query factory
 * registered for its retriever, and copies the id parameter into the query's filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ConverterByIdXQQF extends AbstractXPathQueryQueryFactory {

    private static final String ID_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return(null);
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The factory is looked up for the retriever that the XPath query carries, so the new
        // query works on that resource.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ConverterByIdQuery.class);
        ConverterByIdQuery query = queryFactory.createQuery(resourceRetriever, ConverterByIdQuery.class);

        // The key matches the attribute in the template predicate [@id='%s'], so
        // converter[@id='C1'] gives C1.
        String id = xPathQuery.getxPathParameters().get(ID_PARAMETER_KEY);

        query.getQueryFilter().setId(id);

        return(query);
    }
}
