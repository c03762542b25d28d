package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Defines the public query interface.
 * 
 * @param <R>
 *            query result type
 * @param <F>
 *            query filter type
 */
public interface Query<R, F extends QueryFilter> extends RunnableFuture<R>
{
  //
  // Initialization & Configuration
  //
  
  public QueryFactory getQueryFactory();

  //
  // Resource & Query Class
  //
  
  public ResourceRetriever getResourceRetriever();
  
  /**
   * Returns a raw Query class, unlike the typed Class<? extends Query<R,F>> that QueryFactory and
   * the QueryAccessException family take, so passing this value on to them needs an unchecked
   * cast. Because this interface also extends RunnableFuture, every implementation offers run, get
   * and cancel as well as execute, asyncExecute and getResult.
   */
  public Class<? extends Query> getQueryClass();
  
  //
  // Query Identity
  //

  /**
   * Holds the identity of this query.
   */
  public QueryIdentity getQueryIdentity();
  
  //
  // Query filter
  //

  /**
   * Holds the filter object to use with this query.
   */
  public F getQueryFilter();
  
  /**
   * Holds the unique ID for the combination of Resource and the Query filter.
   */
  public ResourceQueryFilterIdentity getResourceQueryFilterIdentity();
  
  //
  // Execution
  //
  
  /**
   * Executes this Query synchronously (i.e., blocking and not return until the query result is ready).
   * 
   * @throws QueryException
   */
  public R execute() throws QueryException;

  /**
   * Executes this Query asynchronously (i.e., not blocking and return before query result is ready).
   * Call {@link #getResult()} method to await and retrieve the result of this query.
   * 
   * @throws QueryException
   * @see #getResult()
   */
  public void asyncExecute() throws QueryException;

  /**
   * Get the result of this query, waiting if necessary for the computation to complete, and then retrieving its result.
   * 
   * @throws QueryException
   * @throws InterruptedException
   * @see #asyncExecute()
   */
  public R getResult() throws QueryException, InterruptedException;
  
  /**
   * Get the result of this query, waiting if necessary for the computation to complete, and then retrieving its result,
   * but waiting at most for the specified time. If the specified wait time is exceeded, gets a {@code TimeoutException}.
   * 
   * @throws QueryException
   * @throws InterruptedException
   * @throws TimeoutException
   * @see #asyncExecute()
   */
  public R getResult(long timeout, TimeUnit unit) throws QueryException, InterruptedException, TimeoutException;
}
