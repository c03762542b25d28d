/*
 * Base for failures tied to one query instance: it holds that query for getQuery and for toString,
 * and QueryExecutionException and its subclasses build on it.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public class QueryUseException extends QueryException
{
  /** Serial version UID */
  private static final long serialVersionUID = 8073571928010541944L;

  private final Query<?,?> query;

  public QueryUseException(final Query<?,?> query)
  {
    this.query = query;
  }

  public QueryUseException(final Query<?,?> query, final String message)
  {
    super(message);
    this.query = query;
  }

  public QueryUseException(final Query<?,?> query, final String message, final Throwable cause)
  {
    super(message, cause);
    this.query = query;
  }

  public QueryUseException(final Query<?,?> query, final Throwable cause)
  {
    super(cause);
    this.query = query;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // For a message of "timeout" this yields the runtime class name followed by {message=timeout,
    // query=...}, where the query part is the query's own toString, or null if none was given.
    return getClass().getName()
        + "{message="
        + getLocalizedMessage()
        + ", query="
        + getQuery()
        + "}";
  }

  public Query<?,?> getQuery()
  {
    return query;
  }
}
