/*
 * Binds a normalised XPath, its parsed parameters and the matching template to a resource
 * retriever, and builds the underlying Query lazily through the template's XPathQueryQueryFactory
 * on first use. getQuery is synchronized and caches the built query, and the execution, Future and
 * metadata calls first obtain it there and then delegate to it. Methods whose signatures cannot
 * throw QueryException log a build failure and return a fallback value, or, for get, rethrow it as
 * ExecutionException. The identity is computed once in the constructor from the retriever and the
 * normalised text.
 */
package com.melbevan.fdrs.comms.rnd.xpath.base;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;
import com.melbevan.fdrs.comms.rnd.query.api.QueryIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.ResourceQueryFilterIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.ResourceXPathQueryIdentity;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.XPathQueryException;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * xPath Query
 * @param <R> Result type
 */
public class XPathQueryImpl<R, F extends QueryFilter> implements XPathQuery<R> {

    /**
     * Logger
     */
    private static final Logger LOG = LoggerFactory.getLogger( XPathQueryImpl.class.getSimpleName() );

    /**
     * Kept only so getXPathQueryFactory can return it.
     */
    final private XPathQueryFactory xPathQueryFactory;
    final private ResourceRetriever resourceRetriever;
    final private String xPathNormalised;
    /**
     * Holds the caller's map itself, with no copy made here, so later changes to that map show
     * through getxPathParameters.
     */
    final private Map<String,String> xPathParameters;
    final private XPathTemplate xPathTemplate;
    final private ResourceXPathQueryIdentityImpl resourceXPathQueryIdentity;

    /**
     * Built by getQuery and read or written only inside that synchronized method; null until a
     * build returns a value.
     */
    private Query query;

    /**
     * Create XPathQueryImpl
     * @param xPathQueryFactory XPath Query Factory
     * @param resourceRetriever Resource Retriever
     * @param xPathNormalised Normalised XPath
     * @param xPathParameters XPath parameter map for all parameter:value entries
     * @param xPathTemplate XPath Template
     */
    public XPathQueryImpl(XPathQueryFactory xPathQueryFactory,
                          ResourceRetriever resourceRetriever,
                          String xPathNormalised,
                          Map<String, String> xPathParameters,
                          XPathTemplate xPathTemplate) {
        // All five arguments are checked before any field is set, so a half-built instance is
        // never created.
        Objects.requireNonNull(xPathQueryFactory, "XPath Query Factory is null!");
        Objects.requireNonNull(resourceRetriever, "ResourceRetriever is null!");
        Objects.requireNonNull(xPathNormalised, "XPath normalised is null!");
        Objects.requireNonNull(xPathParameters, "XPath Parameters is null!");
        Objects.requireNonNull(xPathTemplate, "XPath Template is null!");
        this.xPathQueryFactory = xPathQueryFactory;
        this.resourceRetriever = resourceRetriever;
        this.xPathNormalised = xPathNormalised;
        this.xPathParameters = xPathParameters;
        this.xPathTemplate = xPathTemplate;
        // Uses the normalised text, so two raw XPaths that normalise to the same string on the
        // same resource get equal identities.
        this.resourceXPathQueryIdentity = new ResourceXPathQueryIdentityImpl(this.resourceRetriever, xPathNormalised);
    }

    /**
     * Get XPath Parameter map
     * @return XPath Parameter map
     */
    public Map<String,String> getxPathParameters() {
        return xPathParameters;
    }

    /**
     * Allows multiple query instances
     * @return True: Allows multiple
     */
    public boolean allowsMultiple() {
        return xPathTemplate.allowsMultiple();
    }

    /**
     * Get Query
     * @return Query
     */
    @Override
    public synchronized Query<R, F> getQuery() throws QueryException {
        // Under the instance lock, concurrent first callers create one query; if createQuery
        // throws or returns null, nothing is cached and the next call tries again.
        if(query == null) {
            try {
                // Passes this wrapper itself to the template's factory, giving it the retriever,
                // parameters and identity held here.
                query =
                   xPathTemplate.getXPathQueryQueryFactory().
                    createQuery(this);
            } catch (XPathQueryException e) {
                // Turns the factory's XPathQueryException into a QueryException that names the
                // normalised XPath and keeps the cause.
                throw
                    new QueryException("Unable to retrieve query for "
                            + xPathNormalised, e);
            }
        }
        return query;
    }

    @Override
    /**
     * Get XPath Query Factory
     */
    public XPathQueryFactory getXPathQueryFactory() {
        return xPathQueryFactory;
    }

    @Override
    /**
     * Get Resource xPath Query Identity
     */
    public ResourceXPathQueryIdentity getResourceXPathQueryIdentity() {
        return resourceXPathQueryIdentity;
    }

    /**
     * A build failure is logged and reported as null rather than thrown.
     */
    public QueryFactory getQueryFactory(){
        try {
            return getQuery().getQueryFactory();
        } catch (QueryException e) {
            LOG.error(e.getMessage());
            return null;
        }
    }

    @Override
    /**
     * Get Resource Retriever
     */
    public ResourceRetriever getResourceRetriever() {
        return resourceRetriever;
    }

    @Override
    /**
     * Get Query Class
     */
    public Class<? extends Query> getQueryClass() {
        // As in getQueryFactory, a build failure gives null.
        try {
            return getQuery().getQueryClass();
        } catch (QueryException e) {
            LOG.error(e.getMessage());
            return null;
        }
    }

    @Override
    /**
     * Get Query Identity
     */
    public QueryIdentity getQueryIdentity() {
        try {
            return getQuery().getQueryIdentity();
        } catch (QueryException e) {
            LOG.error(e.getMessage());
            return null;
        }
    }

    @Override
    /**
     * Get Query Filter
     */
    public F getQueryFilter() {
        try {
            // A filter of the wrong type fails with ClassCastException where the
            // caller uses it as F, not here.
            return getQuery().getQueryFilter();
        } catch (QueryException e) {
            LOG.error(e.getMessage());
            return null;
        }
    }

    @Override
    /**
     * Get Resource Query Filter Identity
     */
    public ResourceQueryFilterIdentity getResourceQueryFilterIdentity() {
        try {
            return getQuery().
                    getResourceQueryFilterIdentity();
        } catch (QueryException e) {
            LOG.error(e.getMessage());
            return null;
        }
    }

    @Override
    /**
     * Execute XPath Query
     */
    public R execute()
            throws QueryException {
        // The first call here also builds the query, so a build failure reaches the caller as this
        // QueryException.
        return getQuery().execute();
    }

    @Override
    /**
     * asynchronously execute XPath Query
     */
    public void asyncExecute()
            throws QueryException {
        getQuery().asyncExecute();
    }

    @Override
    public R getResult()
            throws QueryException, InterruptedException {
        return getQuery().getResult();
    }

    @Override
    /**
     * Get Result
     */
    public R getResult(long timeout, TimeUnit unit)
            throws QueryException, InterruptedException, TimeoutException {
        return getQuery().getResult(timeout, unit);
    }

    @Override
    /**
     * Run XPath Query
     */
    public void run() {
        try {
            // Runnable.run cannot throw checked exceptions, so a build failure is only logged and
            // no query runs.
            getQuery().run();
        }catch(QueryException e) {
            LOG.error(e.getMessage());
        }
    }

    @Override
    /**
     * Cancel xPath Query
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        try {
            // Returns false on build failure, meaning nothing was cancelled.
            return getQuery().cancel(mayInterruptIfRunning);
        }catch(QueryException e) {
            LOG.error(e.getMessage());
            return false;
        }
    }

    @Override
    /**
     * Is XPath Query Cancelled
     */
    public boolean isCancelled() {
        try {
            // On build failure this reports true while isDone reports false, so a failed build
            // looks cancelled but not done.
            return getQuery().isCancelled();
        }catch(QueryException e) {
            LOG.error(e.getMessage());
            return true;
        }
    }

    @Override
    /**
     * Is XPath Query Done
     */
    public boolean isDone() {
        try {
            // False on build failure, so callers polling isDone alone keep waiting.
            return getQuery().isDone();
        }catch(QueryException e) {
            LOG.error(e.getMessage());
            return false;
        }
    }

    @Override
    /**
     * Get XPath Query result
     */
    public R get()
            throws InterruptedException, ExecutionException {
        try {
            // get() declares only the Future exceptions, so a build failure is logged and passed
            // on as an ExecutionException.
            return getQuery().get();
        }catch(QueryException e) {
            LOG.error(e.getMessage());
            throw new ExecutionException(e.getMessage(), e);
        }
    }

    @Override
    /**
     * Get XPath Query result
     */
    public R get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        try {
            // The timeout covers only the wait on the built query; building it in getQuery is not
            // timed.
            return getQuery().get(timeout, unit);
        }catch(QueryException e) {
            LOG.error(e.getMessage());
            throw new ExecutionException(e.getMessage(), e);
        }
    }
}
