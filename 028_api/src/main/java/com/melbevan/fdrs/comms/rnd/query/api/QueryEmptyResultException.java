/*
 * Gives a query run that produced no result a distinct type below QueryExecutionException; it adds
 * no state, and its constructors forward the query, message and cause unchanged so callers can
 * catch this case separately.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public class QueryEmptyResultException extends QueryExecutionException
{
  /** Serial version UID */
  private static final long serialVersionUID = 1806022055715487739L;

  public QueryEmptyResultException(final Query<?,?> query)
  {
    super(query);
  }

  public QueryEmptyResultException(final Query<?,?> query, final String message)
  {
    super(query, message);
  }

  public QueryEmptyResultException(final Query<?,?> query, final String message, final Throwable cause)
  {
    super(query, message, cause);
  }

  public QueryEmptyResultException(final Query<?,?> query, final Throwable cause)
  {
    super(query, cause);
  }
}
