/*
 * Wraps a ResourceException raised while a query executes and keeps the query itself through
 * QueryExecutionException.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;

public class QueryResourceException extends QueryExecutionException
{
  /** Serial version UID */
  private static final long serialVersionUID = 1277103697413302920L;

  public QueryResourceException(
      final Query<?,?> query,
      final String message,
      final ResourceException cause)
  {
    super(query, message, cause);
  }

  public QueryResourceException(
      final Query<?,?> query,
      final ResourceException cause)
  {
    super(query, cause);
  }

  /* (non-Javadoc)
   * @see java.lang.Throwable#getCause()
   */
  @Override
  public synchronized ResourceException getCause()
  {
    // Both constructors accept only a ResourceException as the cause, and the cast here relies on
    // that. The covariant return spares callers a cast, and synchronized matches
    // Throwable.getCause.
    return (ResourceException)super.getCause();
  }
}
