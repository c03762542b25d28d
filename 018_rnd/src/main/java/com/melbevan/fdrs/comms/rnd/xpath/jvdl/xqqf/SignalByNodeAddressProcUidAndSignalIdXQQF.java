/*
 * Builds a SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery for the complex-tool
 * parameter template and copies four XPath parameters into its filter: node address, proc uid,
 * signal id and complex tool id.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SignalByNodeAddressProcUidAndSignalIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The keys match the template's predicate attributes, and id here is the one on complex-tool,
     * the only id predicate in that template.
     */
    private static final String SIG_PARAMETER_KEY = "signal-id";
    private static final String PID_PARAMETER_KEY = "proc-uid";
    private static final String NA_PARAMETER_KEY = "node-address";
    private static final String CT_PARAMETER_KEY = "id";

    @Override
    public Object getQueryId() {
        return(null);
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The query class asked for is the signal-parameters query, which fits the template's
        // final /parameter step.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery.class);
        SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery query = queryFactory.createQuery(resourceRetriever, SignalParametersByNodeAddressProcUidSignalIdAndComplexToolIdQuery.class);

        // For
        // module[@node-address='N1'][@proc-uid='P1']/did/signal[@signal-id='S1']/complex-tool[@id='T1']/parameter,
        // the reads give S1, P1, N1 and T1, and because the did step has no predicate, no did id
        // is read.
        String signalId = xPathQuery.getxPathParameters().get(SIG_PARAMETER_KEY);
        String procUid = xPathQuery.getxPathParameters().get(PID_PARAMETER_KEY);
        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);
        String complexToolId = xPathQuery.getxPathParameters().get(CT_PARAMETER_KEY);

        query.getQueryFilter().setSignalId(signalId);
        query.getQueryFilter().setProcUid(procUid);
        query.getQueryFilter().setNodeAddress(nodeAddr);
        query.getQueryFilter().setComplexToolId(complexToolId);

        return(query);
    }
}
