/*
 * Runs one query against a resource retriever and exposes it as a future. Callers hand the query
 * to a QueryExecutor through execute or asyncExecute. Running it invokes the wrapped FutureTask,
 * whose task first checks the owning factory's not-found and found caches, keyed by the
 * resource/query/filter identity. Only when neither cache answers does it call call(), which
 * chains doQuery, doSubQuery and doWrapResult. Subclasses supply the resource key and may override
 * the three steps, and getResult reads the task's outcome, translating execution failures into
 * query exceptions.
 */
package com.melbevan.fdrs.comms.rnd.query.base;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryEmptyResultException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;
import com.melbevan.fdrs.comms.rnd.query.api.QueryIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.ResourceQueryFilterIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractQuery<R, F extends QueryFilter>
		implements Query<R, F>, Callable<R> {

	private final QueryFactory queryFactory;
	private final ResourceRetriever resourceRetriever;
	private final QueryExecutor queryExecutor;
	private final Class<? extends Query> queryClass;
	private final QueryIdentity queryIdentity;
	private final F queryFilter;

	/**
	 * Holds the single run of this query; isDone, cancel, get and run all delegate to it, so like
	 * any FutureTask the work runs at most once.
	 */
	private final FutureTask<R> futureTask;

	private static final Logger LOG = LoggerFactory.getLogger(AbstractQuery.class);

	public AbstractQuery(QueryFactory queryFactory,
						 ResourceRetriever resourceRetriever,
						 QueryExecutor queryExecutor,
						 Class<? extends Query> queryClass,
						 F queryFilter) {
		Objects.requireNonNull(queryFactory, "Query Factory is null!");
		Objects.requireNonNull(resourceRetriever, "ResourceRetriever is null!");
		Objects.requireNonNull(queryExecutor, "Query Executor is null!");
		Objects.requireNonNull(queryClass, "Query Class is null!");
		Objects.requireNonNull(queryFilter, "Query Filter is null!");
		this.queryFactory = queryFactory;
		this.resourceRetriever = resourceRetriever;
		this.queryExecutor = queryExecutor;
		this.queryClass = queryClass;
		// The identity is derived only from the query class, so every instance of the same class
		// gets an equal identity.
		this.queryIdentity = new QueryIdentityImpl(queryClass);
		this.queryFilter = queryFilter;

		// Consults the factory's found/not-found caches before running the query
		this.futureTask = new FutureTask<R>(new Callable<R>() {
			@Override
			public R call()
					throws Exception {
				ResourceQueryFilterIdentity rqfid =
						AbstractQuery.this.getResourceQueryFilterIdentity();
				Cache<ResourceQueryFilterIdentity,
						ResourceQueryFilterIdentity> nfCache = null;
				Cache<ResourceQueryFilterIdentity, Object> fCache = null;
				QueryFactory qf = AbstractQuery.this.getQueryFactory();
				// Caches come only from factories extending AbstractQueryFactory; with any other
				// factory both references stay null and the cache lookups below are skipped.
				if (qf instanceof AbstractQueryFactory) {
					AbstractQueryFactory aqf = (AbstractQueryFactory) qf;
					nfCache = aqf.getNotFoundCache();
					fCache = aqf.getFoundCache();
				}

				// A recorded miss short-circuits with an empty-result exception, which reaches
				// get() wrapped in an ExecutionException.
				if ((nfCache != null) && (nfCache.get(rqfid) != null)) {
					throw new QueryEmptyResultException(AbstractQuery.this);
				}

				if (fCache != null) {
					Object obj = fCache.get(rqfid);
					if (obj != null) {
						return (R) obj;
					}
				}

				Object obj = null;
				try {
					obj = AbstractQuery.this.call();
				} catch (QueryEmptyResultException e) {
					LOG.debug("EMPTY QUERY RESULT");
				}

				// The outcome is stored only while the task reports done and not cancelled; a null
				// result goes into the not-found cache keyed by its own identity, anything else
				// into the found cache.
				if (AbstractQuery.this.isDone()
						&& !AbstractQuery.this.isCancelled()) {
					if (null == obj) {
						nfCache.put(rqfid, rqfid);
					} else {
						fCache.put(rqfid, obj);
					}
				}
				return (R) obj;
			}
		});
	}

	public QueryFactory getQueryFactory() {
		return (this.queryFactory);
	}

	public ResourceRetriever getResourceRetriever() {
		return (this.resourceRetriever);
	}

	public Class<? extends Query> getQueryClass() {
		return queryClass;
	}

	public QueryIdentity getQueryIdentity() {
		return (this.queryIdentity);
	}

	public F getQueryFilter() {
		return (this.queryFilter);
	}

	/**
	 * Built afresh on each call from the retriever's resource identity, this query's class
	 * identity and the filter's identity; it is the key for both factory caches.
	 */
	public ResourceQueryFilterIdentity getResourceQueryFilterIdentity() {
		return new ResourceQueryFilterIdentityImpl(
				getResourceRetriever().getResourceIdentity(),
				getQueryIdentity(),
				getQueryFilter().getFilterIdentity()
		);
	}

	public R execute()
			throws QueryException {
		return this.queryExecutor.execute(this);
	}

	public void asyncExecute()
			throws QueryException {
		this.queryExecutor.asyncExecute(this);
	}

	/**
	 * FutureTask.get wraps whatever the task threw in ExecutionException; the cause is unwrapped
	 * and mapped, so an empty result surfaces here as QueryEmptyResultException.
	 */
	public R getResult()
			throws QueryException, InterruptedException {
		try {
			return (get());
		} catch (ExecutionException e) {
			throw (QueryExceptionUtil.getQueryExecutionException(this,
					e.getCause()));
		}
	}

	/**
	 * Same mapping as getResult, but a TimeoutException propagates unchanged when the wait runs
	 * out.
	 */
	public R getResult(long timeout, TimeUnit unit)
			throws QueryException, InterruptedException, TimeoutException {
		try {
			return (get(timeout, unit));
		} catch (ExecutionException e) {
			throw (QueryExceptionUtil.getQueryExecutionException(this,
					e.getCause()));
		}
	}

	protected abstract ResourceKey getQueryResourceKey();

	/**
	 * Fetches the raw object for the subclass's key; any failure is mapped through
	 * QueryExceptionUtil, which turns ResourceKeyNotFoundException into QueryEmptyResultException.
	 */
	protected <T> T doQuery()
			throws QueryException {
		try {
			T objectStoreResult = ((T) this.getResourceRetriever()
					.get(getQueryResourceKey()));
			return (objectStoreResult);
		} catch (
				Exception e) {
			throw (QueryExceptionUtil.getQueryExecutionException(this, e));
		}
	}

	/**
	 * The default passes the fetched object through unchanged; subclasses override it to narrow or
	 * transform the raw result.
	 */
	protected <U, T> U doSubQuery(T objectStoreResult)
			throws QueryException {
		U queryResult = ((U) objectStoreResult);
		return (queryResult);
	}

	/**
	 * The default casts to R without a check, so a wrong type fails only where the caller uses the
	 * result.
	 */
	protected <U> R doWrapResult(U queryResult)
			throws QueryException {
		return ((R) queryResult);
	}

	/**
	 * Runs the three steps in order, each feeding the next; exceptions already of the
	 * query-execution kind pass through the mapping unchanged.
	 */
	public R call()
			throws Exception {
		try {
			Object objectStoreResult = doQuery();
			Object queryResult = doSubQuery(objectStoreResult);
			R result = doWrapResult(queryResult);
			return (result);
		} catch (Exception e) {
			throw (QueryExceptionUtil.getQueryExecutionException(this, e));
		}
	}

	public boolean isDone() {
		return (this.futureTask.isDone());
	}

	public boolean isCancelled() {
		return (this.futureTask.isCancelled());
	}

	public boolean cancel(boolean mayInterruptIfRunning) {
		return (this.futureTask.cancel(mayInterruptIfRunning));
	}

	public R get()
			throws ExecutionException, InterruptedException {
		return (this.futureTask.get());
	}

	public R get(long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return (this.futureTask.get(timeout, unit));
	}

	/**
	 * Executors call this to run the cache-checking task; FutureTask ignores it after the first
	 * run or after cancellation.
	 */
	public void run() {
		this.futureTask.run();
	}
}
