/*
 * Builds a query that looks up a data format identifier from the parameters of an XPath query.
 * newQuery takes the resource retriever carried by the XPath query and asks the registry for the
 * factory registered for the query class. It creates the query with that factory, parses the two
 * numeric parameters and writes both into the query's filter. The query is returned unexecuted.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class Service34DataFormatIdentifierByNumberAndServiceNumberXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * Its value is parsed in base 10 as a short. For example "12" gives 12, while "40000" is above
     * the short maximum of 32767 and throws NumberFormatException.
     */
    private static final String NUMBER_PARAMETER_KEY = "DATA_FORMAT_IDENTIFIER@NUMBER";

    private static final String SERVICE_NUMBER_PARAMETER_KEY = "SERVICE@NUMBER";

    @Override
    public Object getQueryId() {
        // Every call returns null; no identifier is defined here.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        // The same retriever both locates the factory and is handed to createQuery, so both steps
        // work against one resource source.
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, Service34DataFormatIdentifierByNumberAndServiceNumberQuery.class);

        Service34DataFormatIdentifierByNumberAndServiceNumberQuery query = qf.createQuery(
                resourceRetriever, Service34DataFormatIdentifierByNumberAndServiceNumberQuery.class);

        // Parsing happens after the query is created. A missing or non-decimal value therefore
        // fails here as an unchecked NumberFormatException, not as a QueryException.
        Short number = Short.parseShort(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
        Integer serviceNumber = Integer.parseInt(xPathQuery.getxPathParameters().get(SERVICE_NUMBER_PARAMETER_KEY));

        query.getQueryFilter().setNumber(number);
        query.getQueryFilter().setServiceNumber(serviceNumber);

        return query;
    }
}
