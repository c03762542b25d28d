/*
 * Turns an XPath query into a routine stop response sub-field query whose filter takes a routine
 * name, a parameter name and a sub-field name. newQuery obtains the factory registered for the
 * query class using the XPath query's resource retriever. It creates the query and writes the
 * three names into its filter. Only a single sub-field name is read and set, passed through
 * unchanged from the XPath parameters.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameXQQF extends
        AbstractXPathQueryQueryFactory {

    /**
     * These are the same three keys the request sub-field factory uses, read verbatim from the
     * XPath parameters.
     */
    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";
    private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

    @Override
    public Object getQueryId() {
        // Returns null as the query identifier.
        return null;
    }

    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);

        // The query must be created before its filter can be filled, because the filter is reached
        // only through the created query.
        RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery query = factory
                .createQuery(resourceRetriever,
                        RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);

        // Set the query parameters...
        String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
        String subfieldName = xPathQuery.getxPathParameters().get(SUBFIELD_NAME);

        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);
        query.getQueryFilter().setSubFieldName(subfieldName);

        return query;
    }

}
