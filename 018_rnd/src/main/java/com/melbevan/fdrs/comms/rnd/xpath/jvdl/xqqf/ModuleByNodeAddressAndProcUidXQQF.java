/*
 * Builds a ModuleByNodeAddressAndProcUidQuery for the module template and copies the node-address
 * and proc-uid predicate values of the XPath query into its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.ModuleByNodeAddressAndProcUidQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class ModuleByNodeAddressAndProcUidXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The proc-uid value read through this key is the one passed to the filter's setId.
     */
    private static final String ID_PARAMETER_KEY = "proc-uid";
    private static final String NA_PARAMETER_KEY = "node-address";

    @Override
    public Object getQueryId() {
        return(null);
    }

    @Override
    protected Query newQuery(XPathQuery xPathQuery, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();

        // The retriever from the XPath query is used both to find the query factory and to create
        // the query.
        QueryFactory queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever, ModuleByNodeAddressAndProcUidQuery.class);
        ModuleByNodeAddressAndProcUidQuery query = queryFactory.createQuery(resourceRetriever, ModuleByNodeAddressAndProcUidQuery.class);

        // For module[@node-address='N1'][@proc-uid='P1'], id becomes P1 and nodeAddr becomes N1.
        String id = xPathQuery.getxPathParameters().get(ID_PARAMETER_KEY);
        String nodeAddr = xPathQuery.getxPathParameters().get(NA_PARAMETER_KEY);

        query.getQueryFilter().setId(id);
        query.getQueryFilter().setNodeAddress(nodeAddr);

        return(query);
    }
}
