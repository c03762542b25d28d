/*
 * Builds a DidNumericRangesByDidNumberSubFieldNameQuery from an XPath query. The factory for that
 * class is fetched through QueryFactoryRegistryUtil with the XPath query's ResourceRetriever, and
 * the query is created with the same retriever. NUMBER is parsed as an integer and set as the
 * filter's number, and NAME is copied as the filter's name.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidNumericRangesByDidNumberSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DidNumericRangesByDidNumberSubFieldNameXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * These keys are final instance fields rather than static constants. NUMBER carries the number
     * and NAME the subfield name.
     */
    final String DID_NUMBER_PARAMETER_KEY = "NUMBER";
    final String SUBFIELD_NAME_PARAMETER_KEY = "NAME";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, DidNumericRangesByDidNumberSubFieldNameQuery.class);
        DidNumericRangesByDidNumberSubFieldNameQuery query =
                queryFactory.createQuery(resourceRetriever, DidNumericRangesByDidNumberSubFieldNameQuery.class);
        // Parsing happens before the subfield name is read. A missing or non-numeric NUMBER
        // therefore throws NumberFormatException before either filter value is set.
        Integer didNumber = Integer.parseInt(
                xPathQuery.getxPathParameters().get(DID_NUMBER_PARAMETER_KEY));
        String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME_PARAMETER_KEY);
        query.getQueryFilter().setNumber(didNumber);
        query.getQueryFilter().setName(subfieldName);
        return query;
    }
}
