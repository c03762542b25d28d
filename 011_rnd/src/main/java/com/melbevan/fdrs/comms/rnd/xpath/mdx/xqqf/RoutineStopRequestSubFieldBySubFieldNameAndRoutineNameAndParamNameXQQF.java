/*
 * Creates a routine stop request sub-field query from an XPath query. It looks up the registered
 * factory for RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery with the
 * XPath query's resource retriever and creates the query. It then fills the query's filter with
 * the routine, parameter and sub-field names. The three values are read from the XPath parameters
 * and passed on as strings without checks.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameXQQF extends
        AbstractXPathQueryQueryFactory {

    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";
    /**
     * This key is the one added beyond the two routine keys, and its value feeds setSubFieldName.
     */
    private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

    @Override
    public Object getQueryId() {
        // No query identifier is provided; the method returns null.
        return null;
    }

    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery.class);

        RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery query = factory
                .createQuery(resourceRetriever,
                        RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery.class);

        // Set the query parameters...
        String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
        String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

        // Values are written through getQueryFilter on the newly created query, after all three
        // have been read.
        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);
        query.getQueryFilter().setSubFieldName(subfieldName);

        return query;
    }

}
