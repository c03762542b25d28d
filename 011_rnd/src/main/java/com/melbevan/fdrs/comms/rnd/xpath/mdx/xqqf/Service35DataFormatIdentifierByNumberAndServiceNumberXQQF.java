/*
 * Prepares the number-based data format identifier query from the parameters of an XPath query. It
 * follows the same steps as the other factories here: it gets the retriever, finds the registered
 * factory, creates the query, and parses and sets the number and service number filters. The
 * result goes back to the caller without being executed.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class Service35DataFormatIdentifierByNumberAndServiceNumberXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * Read as a short, so only values from -32768 to 32767 are accepted. "7" gives 7 and "0x07"
     * throws NumberFormatException.
     */
    private static final String NUMBER_PARAMETER_KEY = "DATA_FORMAT_IDENTIFIER@NUMBER";

    private static final String SERVICE_NUMBER_PARAMETER_KEY = "SERVICE@NUMBER";

    @Override
    public Object getQueryId() {
        // Always returns null.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        QueryFactory qf = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, Service35DataFormatIdentifierByNumberAndServiceNumberQuery.class);

        Service35DataFormatIdentifierByNumberAndServiceNumberQuery query = qf.createQuery(
                resourceRetriever, Service35DataFormatIdentifierByNumberAndServiceNumberQuery.class);

        // Both parse calls throw NumberFormatException on null, empty or non-decimal text. If the
        // first one fails, the second is never read.
        Short number = Short.parseShort(xPathQuery.getxPathParameters().get(NUMBER_PARAMETER_KEY));
        Integer serviceNumber = Integer.parseInt(xPathQuery.getxPathParameters().get(SERVICE_NUMBER_PARAMETER_KEY));

        query.getQueryFilter().setNumber(number);
        // The service number is an int, so "70000" is valid here even though it would overflow the
        // short used for the number above.
        query.getQueryFilter().setServiceNumber(serviceNumber);

        return query;
    }
}
