/*
 * Builds a security level query keyed by a request seed reference. newQuery resolves the factory
 * registered for SecurityLevelByRequestSeedRefQuery via the XPath query's resource retriever. It
 * creates the query and copies the SEED_REF parameter into its filter.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByRequestSeedRefQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class SecurityLevelByRequestSeedRefXQQF extends AbstractXPathQueryQueryFactory {
	/**
	 * Key read from the XPath parameters; its value is passed to setSeedRef as a raw string.
	 */
	private static final String SEED_REF = "SEED_REF";

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getQueryId() {
        // Returns null instead of a query identifier.
        return null;
    }

    /**
     * This implementation of method obtains an instance of SecurityLevelByRequestSeedRefQuery
     * from the given <code>resourceRetriever</code> and sets the parameters.
     */
    @Override
    protected Query newQuery(final XPathQuery xPathQuery, final QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = xPathQuery.getResourceRetriever();
        QueryFactory factory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
        		SecurityLevelByRequestSeedRefQuery.class);
        
        // Creation must follow the registry lookup, because the factory it uses comes from that
        // lookup with the same retriever.
        SecurityLevelByRequestSeedRefQuery query = factory.createQuery(resourceRetriever,
        		SecurityLevelByRequestSeedRefQuery.class);
        
        // Set the query parameters...
        String seedRef = xPathQuery.getxPathParameters().get(SEED_REF);
        query.getQueryFilter().setSeedRef(seedRef);

        return query;
    }
}
