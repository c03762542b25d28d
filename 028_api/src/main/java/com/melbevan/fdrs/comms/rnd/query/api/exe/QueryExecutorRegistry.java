package com.melbevan.fdrs.comms.rnd.query.api.exe;

import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Query Executor Registry enables engines for using various types and implementations of Resource Queries
 * to get and use the appropriate Query Executor for the current job given its conditions.
 *
 * In non-OSGi environments, the singleton should be used (see {@link QueryExecutorRegistry#getSingleton()}).
 * In OSGi environments, the Query Executor Registry should be registered an instance and bound to each
 * new Query Executor using the SCR.
 *
 */
public class QueryExecutorRegistry
{
  private static final Logger LOG = LoggerFactory.getLogger(QueryExecutorRegistry.class);

  /**
   * Set by the first constructor call, whether that comes from OSGi or from getSingleton. Nothing
   * resets it, so at most one registry exists per class loader.
   */
  private static volatile QueryExecutorRegistry SINGLETON = null;

  // Configuration Variables
  private QueryExecutor executor = null;

  /**
   * Constructor for each instance of QueryExecutorRegistry.
   * Used by the OSGi SCR for creating new instances or by the static getter for the singleton instance.
   * In all cases, we throw a RuntimeException if we find ourselves trying to instantiate more than one of these.
   *
   * @throws RuntimeException
   *           When more than one query executor registry is instantiated.
   */
  public QueryExecutorRegistry() throws RuntimeException
  {
    if (LOG.isDebugEnabled()) LOG.debug("Query Executor Registry instantiated.");

    // A second construction fails even if the first came from getSingleton. Under OSGi, the
    // component instance must therefore be created before anything calls getSingleton.
    if (SINGLETON != null) {
      // Internal consistency check: only one registry may exist.
      throw new IllegalStateException("The singleton Query Executor Registry is already instantiated!");
    }

    SINGLETON = this;
  }

  /**
   * This is called when a query executor is registered.
   *
   * @param queryExecutor the query executor to register.
   */
  public synchronized void bindQueryExecutor(final QueryExecutor queryExecutor) throws RuntimeException {
    if (LOG.isDebugEnabled()) LOG.debug("bindQueryExecutor( queryExecutor=" + queryExecutor + " )");

    Objects.requireNonNull(queryExecutor, "Query Executor is null!");

    // Binding the same instance twice is logged and ignored. A different executor is rejected with
    // IllegalArgumentException, and the current executor stays bound.
    if (executor != null) {
        if (executor == queryExecutor) {
            if (LOG.isErrorEnabled()) LOG.error("Query Executor already registered! This registration will be ignored. queryExecutor=" + queryExecutor);
        }
        else {
            // Only one query executor may be registered at a time.
            final String msg = "A Query Executor is already registered! current executor=" + executor + ", candidate queryExecutor=" + queryExecutor;
            LOG.error(msg);
            throw new IllegalArgumentException(msg);
        }
    }
    else {
        executor = queryExecutor;
    }
  }

  /**
   * This is called when a query executor is unregistered.
   *
   * @param queryExecutor the query executor to unregister.
   */
  public synchronized void unbindQueryExecutor(final QueryExecutor queryExecutor) throws RuntimeException {
    if (LOG.isDebugEnabled()) LOG.debug("unbindQueryExecutor( queryExecutor=" + queryExecutor + " )");

    Objects.requireNonNull(queryExecutor, "Query Executor is null!");

    // This is an identity comparison: an equal but distinct instance is not unbound. Unbinding an
    // executor that is not bound only logs at debug level.
    if (executor == queryExecutor)
      executor = null;
    else if (LOG.isDebugEnabled()) LOG.debug("Query Executor implementation is not registered! This one will be ignored.");
  }

  /**
   * Get the query executor.
   */
  public QueryExecutor getQueryExecutor() {
    // Returns null when no executor is bound.
    return executor;
  }

  public static synchronized QueryExecutorRegistry getSingleton() {
    if (SINGLETON == null) {
      if (LOG.isDebugEnabled()) LOG.debug("Query executor registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment so will instantiate one for you!");

      // The constructor already sets SINGLETON to this instance; this assignment stores the same
      // reference.
      SINGLETON = new QueryExecutorRegistry();
    }

    return SINGLETON;
  }
}
