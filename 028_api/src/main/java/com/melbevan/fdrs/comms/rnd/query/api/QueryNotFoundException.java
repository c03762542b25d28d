/*
 * Gives the case where no matching query is found a distinct type below QueryAccessException,
 * separate from QueryBadResourceException; it adds no state, and each constructor hands the
 * retriever, query class, message and cause to the superclass.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

public class QueryNotFoundException extends QueryAccessException
{
  /** Serial version UID */
  private static final long serialVersionUID = 138801102032522833L;

  public QueryNotFoundException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass)
  {
    // The retriever and query class asked for are stored by QueryAccessException and come back
    // through getResourceRetriever, getQueryClass and its toString.
    super(resourceRetriever, queryClass);
  }

  public QueryNotFoundException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final String message)
  {
    super(resourceRetriever, queryClass, message);
  }

  public QueryNotFoundException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final String message,
      final Throwable cause)
  {
    super(resourceRetriever, queryClass, message, cause);
  }

  public QueryNotFoundException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final Throwable cause)
  {
    super(resourceRetriever, queryClass, cause);
  }
}
