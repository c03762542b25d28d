package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

/**
 * createQuery takes the same retriever and query class pair as isSupported. The
 * QueryAccessException subclasses carry exactly that pair, which makes them the natural failures
 * for createQuery to throw. Per the close contract, close may be a no-op.
 */
public interface QueryFactory<Q> extends QueryCreator
{
  //
  // Implementer Specify their Implementation's Own Query Identity
  //
  
  public String getId();
  
  //
  // Factory Selection
  //
  /**
   * The priority to perform the query.
   */
  public int getPriority();
  
  //
  // System Status
  //

  public boolean isOpen();

  
  /**
   * This is called to determine if the factory supports the query for the resource retriever.
   *
   * @param resourceRetriever the resource retriever to check.
   * @param queryClass the query to check for support
   *
   * @return true if the resource retriever supports the query, and false if there is no matching query
   */
  public <R,F extends QueryFilter> boolean isSupported(final ResourceRetriever resourceRetriever, final Class<? extends Query<R,F>> queryClass);
  
  //
  // Factory Function: createQuery, declared by QueryCreator
  //

  //
  // Close State Control Function
  //
  
  /**
   * The close method is called to let the query factory know that it should close itself.
   *
   * A NOP is an acceptable response to this call. 
   *
   * @throws QueryException
   *           Implementations may throw exceptions for reasons specific to their implementation.
   */
  public void close() throws QueryException;
}
