/*
 * Groups failures raised while a query runs, beneath QueryUseException, which stores the query and
 * prints it in toString; the bad filter, cancelled, empty result and resource exceptions extend
 * it.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public class QueryExecutionException extends QueryUseException
{
  /** Serial version UID */
  private static final long serialVersionUID = 3595219893707969787L;

  public QueryExecutionException(final Query<?,?> query)
  {
    super(query);
  }

  public QueryExecutionException(final Query<?,?> query, final String message)
  {
    super(query, message);
  }

  public QueryExecutionException(final Query<?,?> query, final String message, final Throwable cause)
  {
    super(query, message, cause);
  }

  public QueryExecutionException(final Query<?,?> query, final Throwable cause)
  {
    super(query, cause);
  }
}
