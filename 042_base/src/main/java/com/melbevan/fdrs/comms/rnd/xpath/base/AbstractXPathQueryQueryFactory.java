package com.melbevan.fdrs.comms.rnd.xpath.base;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.exe.QueryExecutorRegistryUtil;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;

/**
 * Abstract XPath Query QueryFactory
 */
public abstract class AbstractXPathQueryQueryFactory implements XPathQueryQueryFactory {

    /**
     * Get Query ID
     * @return Query ID
     */
    public abstract Object getQueryId();

    /**
     * Set Query Properties
     */
    public void setQueryProperties() {
    }

    @Override
    /**
     * Create Query
     */
    public Query createQuery(XPathQuery xPathQuery) {
        // A new executor is taken from the registry on every call.
        try {
            QueryExecutor queryExecutor =
                    QueryExecutorRegistryUtil.getQueryExecutor();
            return newQuery(xPathQuery,
                    queryExecutor);
        } catch (QueryException e) {
            // A QueryException from the registry or from newQuery is swallowed, and null is
            // returned in its place. Callers of createQuery must handle null.
            return null;
        }
    }

    /**
     * Create new Query
     * @param xPathQuery XPath Query
     * @param queryExecutor Query Executor
     * @return Query
     * @throws QueryException on Query Creation error
     */
    protected abstract Query newQuery(XPathQuery xPathQuery,
                                      QueryExecutor queryExecutor) throws QueryException;
}
