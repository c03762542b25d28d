/*
 * Signals that a query could not be obtained, and carries the resource retriever and the query
 * class involved rather than a query instance; QueryBadResourceException and
 * QueryNotFoundException specialize it. The four constructors mirror the usual message and cause
 * overloads, and toString reports both stored fields.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

public class QueryAccessException extends QueryException
{
  /** Serial version UID */
  private static final long serialVersionUID = 3581645089242377791L;
  
  private final ResourceRetriever resourceRetriever;
  private final Class<? extends Query<?,?>> queryClass;

  public QueryAccessException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass)
  {
    this.resourceRetriever = resourceRetriever;
    this.queryClass = queryClass;
  }

  public QueryAccessException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final String message)
  {
    super(message);
    this.resourceRetriever = resourceRetriever;
    this.queryClass = queryClass;
  }

  public QueryAccessException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final String message,
      final Throwable cause)
  {
    super(message, cause);
    this.resourceRetriever = resourceRetriever;
    this.queryClass = queryClass;
  }

  public QueryAccessException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final Throwable cause)
  {
    super(cause);
    this.resourceRetriever = resourceRetriever;
    this.queryClass = queryClass;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // getClass().getName() makes each subclass print its own class name; a null retriever or class
    // is rendered as "null" by string concatenation.
    return getClass().getName()
        + "{message="
        + getLocalizedMessage()
        + ", resourceRetriever="
        + getResourceRetriever()
        + ", queryClass="
        + getQueryClass()
        + "}";
  }

  public ResourceRetriever getResourceRetriever()
  {
    return resourceRetriever;
  }
  
  @SuppressWarnings("unchecked")
  public <R,F extends QueryFilter> Class<? extends Query<R,F>> getQueryClass()
  {
    // The cast is unchecked, so R and F are whatever the caller's assignment infers, and nothing
    // at runtime checks them against the stored class.
    return (Class<? extends Query<R, F>>) queryClass;
  }
}
