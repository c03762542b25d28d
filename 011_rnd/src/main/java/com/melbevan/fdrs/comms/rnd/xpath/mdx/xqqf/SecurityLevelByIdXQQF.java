/*
 * Creates a security level query for a single id taken from an XPath query. newQuery uses the
 * XPath query's resource retriever to find the factory registered for SecurityLevelByIdQuery. It
 * creates the query through that factory and sets the id on the query's filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SecurityLevelByIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The id is read as a string under this key and set without parsing, so any format passes
     * through unchanged.
     */
    private static final String ID = "ID";
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        return null;
    }

    /**
     * This implementation of method obtains an instance of SecurityLevelByIdQuery
     * from the given <code>resourceRetriever</code> and sets the parameters.
     */
    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
        		SecurityLevelByIdQuery.class);
        
        SecurityLevelByIdQuery query = factory.createQuery(resourceRetriever,
        		SecurityLevelByIdQuery.class);
        
        // Set the query parameters...
        String id = xPathQuery.getxPathParameters().get(ID);
        // A null id from the parameters is passed straight to setId.
        query.getQueryFilter().setId(id);

        return query;
    }
}
