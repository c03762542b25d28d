/*
 * Gives a cancelled query run a distinct type below QueryExecutionException; it adds no state, and
 * its constructors forward the query, message and cause unchanged so callers can catch
 * cancellation on its own.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public class QueryCancelledException extends QueryExecutionException
{
  /** Serial version UID */
  private static final long serialVersionUID = 1806022055715487739L;

  public QueryCancelledException(final Query<?,?> query)
  {
    super(query);
  }

  public QueryCancelledException(final Query<?,?> query, final String message)
  {
    super(query, message);
  }

  public QueryCancelledException(final Query<?,?> query, final String message, final Throwable cause)
  {
    super(query, message, cause);
  }

  public QueryCancelledException(final Query<?,?> query, final Throwable cause)
  {
    super(query, cause);
  }
}
