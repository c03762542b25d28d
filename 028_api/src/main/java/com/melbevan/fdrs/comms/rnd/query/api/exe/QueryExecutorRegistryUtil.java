package com.melbevan.fdrs.comms.rnd.query.api.exe;

import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;

/**
 * Convenient static utility methods to help search and/or recovery query executors that are registered into the query executor registry.
 */
public final class QueryExecutorRegistryUtil
{
  //
  // Private Constructor to Enforce as Static Only Class
  //

  private QueryExecutorRegistryUtil()
  {
    // Static Only Class - Cannot be Instantiated
  }

  //
  // Public Static Utility Methods
  //

  public static QueryExecutor getQueryExecutor() throws QueryException
  {
    // Creates the registry on first use if none was constructed yet.
    final QueryExecutorRegistry qer = QueryExecutorRegistry.getSingleton();
    if (qer != null) {
      final QueryExecutor qe = qer.getQueryExecutor();
      // A registry with no executor bound, for example after unbindQueryExecutor, is reported as a
      // QueryException instead of returning null.
      if (qe != null) {
        return qe;
      }
      else {
        throw new QueryException("There is no query executor registered!");
      }
    }
    else {
      throw new QueryException("Query executor registry singleton instance is not instantiated!");
    }
  }
}
