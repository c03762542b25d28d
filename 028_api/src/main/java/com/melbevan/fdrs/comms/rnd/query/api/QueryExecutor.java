/*
 * Runs a query either blocking until its result returns, or asynchronously with no return value.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public interface QueryExecutor
{
  public <R,F extends QueryFilter> R execute(final Query<R,F> query) throws QueryException;
  
  public <R,F extends QueryFilter> void asyncExecute(final Query<R,F> query) throws QueryException;
}
