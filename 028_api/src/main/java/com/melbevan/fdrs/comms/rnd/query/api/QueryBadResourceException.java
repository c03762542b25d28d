/*
 * Gives access failures about the resource a distinct type below QueryAccessException, separate
 * from QueryNotFoundException; it adds no state, and each constructor hands the retriever, query
 * class, message and cause straight to the superclass.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

public class QueryBadResourceException extends QueryAccessException
{
  /** Serial version UID */
  private static final long serialVersionUID = 2506538898564827233L;

  public QueryBadResourceException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass)
  {
    // The retriever and query class are stored by QueryAccessException and come back through
    // getResourceRetriever, getQueryClass and its toString.
    super(resourceRetriever, queryClass);
  }

  public QueryBadResourceException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final String message)
  {
    super(resourceRetriever, queryClass, message);
  }

  public QueryBadResourceException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
       final String message,
      final Throwable cause)
  {
    super(resourceRetriever, queryClass, message, cause);
  }

  public QueryBadResourceException(
      final ResourceRetriever resourceRetriever,
      final Class<? extends Query<?,?>> queryClass,
      final Throwable cause)
  {
    super(resourceRetriever, queryClass, cause);
  }
}
