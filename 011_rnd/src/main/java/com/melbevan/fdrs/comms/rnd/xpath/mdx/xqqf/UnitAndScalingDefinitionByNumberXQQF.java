package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.UnitAndScalingDefinitionByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * An XPath Query Query Factory (XQQF) for UnitAndScalingDefinition queries by number.
 *
 * @see UnitAndScalingDefinitionByNumberQuery
 */
@SuppressWarnings("rawtypes")
public class UnitAndScalingDefinitionByNumberXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * Key of the unit and scaling number in the XPath parameters; its value must be decimal text.
     */
    private static final String US_NUMBER_PARAMETER_KEY = "NUMBER";

    /**
     * Return the Id for this QueryFactory implementation. Here, the queryId is null.
     */
    @Override public Object getQueryId() {
        return null;
    }

    /**
     * Creates an instance of a query against Unit & Scaling Definitions. This will then take the XPath Unit & Scaling
     * Number parameter value and set this on the Number filter.
     *
     * @param xPathQuery
     *        XPath query whose parameters contain the NUMBER to be found.
     * @param queryExecutor
     *        QueryExecutor, not used here.
     * @return A new Unit & Scaling query with the Number filter set.
     */
    @Override @SuppressWarnings("unchecked")
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        // The same retriever is used for the registry lookup and for creating the query.
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // Get the QueryFactory from the Registry.
        QueryFactory<UnitAndScalingDefinitionByNumberQuery> queryFactory = QueryFactoryRegistryUtil
            .getQueryFactory(resourceRetriever, UnitAndScalingDefinitionByNumberQuery.class);

        // Get a QueryInstance from the QueryFactory.
        UnitAndScalingDefinitionByNumberQuery query = queryFactory.createQuery(resourceRetriever,
            UnitAndScalingDefinitionByNumberQuery.class);

        // parseInt accepts only plain decimal text within int range, e.g. "42" gives 42; null, "
        // 42", "0x2A" or "2147483648" throw NumberFormatException, which is unchecked and not
        // turned into a QueryException. A non-String value fails the cast first, and the filter
        // must be a NumberFilter.
        Integer number = Integer.parseInt(xPathQuery.getxPathParameters().get(US_NUMBER_PARAMETER_KEY));
        query.getQueryFilter().setNumber(number);

        return query;
    }
}
