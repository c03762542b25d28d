/*
 * Builds a query for a routine-start sub-field, selected by routine name, parameter name and
 * sub-field name taken from an XPath query's parameters. newQuery asks the registry for the
 * factory registered for the target query class, using the XPath query's resource retriever. That
 * factory creates the query, and the three names are copied onto its filter. The query is returned
 * without being run. The strings pass through unchanged, so a null from the parameter lookup is
 * stored in the filter as is.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameXQQF
        extends AbstractXPathQueryQueryFactory {

    /**
     * Lookup keys in element@attribute form. They are matched as exact strings against the XPath
     * parameters, so changing one silently yields a different or null value.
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

        // The same resource retriever serves both the factory lookup and the creation below, so
        // the factory and its query come from one resource context.
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery.class);

        RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery query = factory
                .createQuery(resourceRetriever, RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery.class);

        // Nothing here checks the three names for null or empty text; any such value goes straight
        // onto the filter.
        String routineName = xPathQuery.getxPathParameters()
                .get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters()
                .get(PARAM_NAME);
        String subFieldName = xPathQuery.getxPathParameters()
                .get(SUBFIELD_NAME);

        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);
        query.getQueryFilter().setSubFieldName(subFieldName);

        return query;
    }
}
