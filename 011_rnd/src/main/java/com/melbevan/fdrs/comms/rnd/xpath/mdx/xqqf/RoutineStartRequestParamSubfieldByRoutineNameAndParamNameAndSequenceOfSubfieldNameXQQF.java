/*
 * Builds a query for a routine-start request sub-field, selected by routine name, routine
 * parameter name and sub-field name. newQuery looks up the factory registered for the target query
 * class using the XPath query's resource retriever, and that factory creates the query. Three
 * string parameters are then read and set on the query's filter. The strings are not parsed or
 * checked, so null or empty values reach the filter unchanged, and the query is handed back
 * without being run.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartRequestParamSubfieldByRoutineNameAndParamNameAndSequenceOfSubfieldNameXQQF
    extends AbstractXPathQueryQueryFactory {

    /**
     * Exact-match keys into the XPath parameters. They are the same three keys the
     * routine-name/parameter-name/sub-field-name factories use, so one parameter set can feed any
     * of them.
     */
    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";
    private static final String SUBFIELD_NAME = "SUB_FIELD@NAME";

    @Override
    public Object getQueryId() {
        // Returns null instead of an identifier object.
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The registry is asked for the factory bound to this exact query class. The resulting
        // factory is then asked to create that same class, so the cast-free assignment below
        // depends on both using one class.
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
            RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);

        RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery query =
                factory.createQuery(resourceRetriever,
                    RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);

        String routineName = xPathQuery.getxPathParameters()
            .get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters()
            .get(PARAM_NAME);
        String subFieldName = xPathQuery.getxPathParameters()
            .get(SUBFIELD_NAME);

        // All three values are read before any is set, and each is stored as is.
        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);
        query.getQueryFilter().setSubFieldName(subFieldName);

        return query;
    }
}
