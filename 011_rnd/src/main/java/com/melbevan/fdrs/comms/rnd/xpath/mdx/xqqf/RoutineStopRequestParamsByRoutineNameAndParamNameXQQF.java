/*
 * Builds a routine stop request parameters query from an XPath query. newQuery takes the resource
 * retriever carried by the XPath query and asks QueryFactoryRegistryUtil for the factory
 * registered for RoutineStopRequestParamsByRoutineNameAndParamNameQuery. It creates the query
 * through that factory, then copies two XPath parameters into the query's filter. The same
 * retriever is used for both the registry lookup and the creation. The filter can only be filled
 * after creation, because it is reached through the created query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

/**
 * Implementation of {@link QueryFactory} for obtaining an
 * instance of RoutineStopRequestParamsByRoutineNameAndParamNameQuery and
 * setting the parameters.
 * 
 */
public class RoutineStopRequestParamsByRoutineNameAndParamNameXQQF extends AbstractXPathQueryQueryFactory {
    /**
     * Both keys are looked up verbatim in the XPath parameters, so any change here must match the
     * parameter names the XPath side supplies.
     */
    private static final String ROUTINE_NAME = "ROUTINE@NAME";
    private static final String PARAM_NAME = "ROUTINE_PARAM@NAME";

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        // Returns null rather than an identifier for this factory.
        return null;
    }

    /**
     * This implementation of method obtains an instance of RoutineStopRequestParamsByRoutineNameAndParamNameQuery
     * from the given <code>resourceRetriever</code> and sets the parameters.
     */
    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                RoutineStopRequestParamsByRoutineNameAndParamNameQuery.class);

        RoutineStopRequestParamsByRoutineNameAndParamNameQuery query = factory
                .createQuery(resourceRetriever, RoutineStopRequestParamsByRoutineNameAndParamNameQuery.class);

        // Set the query parameters...
        String routineName = xPathQuery.getxPathParameters().get(ROUTINE_NAME);
        String paramName = xPathQuery.getxPathParameters().get(PARAM_NAME);
        query.getQueryFilter().setRoutineName(routineName);
        query.getQueryFilter().setParamName(paramName);

        return query;
    }

}
