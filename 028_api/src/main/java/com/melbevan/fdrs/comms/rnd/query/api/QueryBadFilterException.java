/*
 * Gives failures caused by a query's filter a distinct type below QueryExecutionException; it adds
 * no state, and its constructors forward the query, message and cause unchanged so callers can
 * catch this case separately.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public class QueryBadFilterException extends QueryExecutionException
{
  /** Serial version UID */
  private static final long serialVersionUID = 1806022055715487739L;

  public QueryBadFilterException(final Query<?,?> query)
  {
    super(query);
  }

  public QueryBadFilterException(final Query<?,?> query, final String message)
  {
    super(query, message);
  }

  public QueryBadFilterException(final Query<?,?> query, final String message, final Throwable cause)
  {
    super(query, message, cause);
  }

  public QueryBadFilterException(final Query<?,?> query, final Throwable cause)
  {
    super(query, cause);
  }
}
