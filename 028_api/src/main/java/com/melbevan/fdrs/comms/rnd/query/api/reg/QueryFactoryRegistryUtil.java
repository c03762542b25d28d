package com.melbevan.fdrs.comms.rnd.query.api.reg;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryAccessException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;
import com.melbevan.fdrs.comms.rnd.query.api.QueryNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

/**
 * Utility class that assists the client in retrieving query factories from the registry and creating queries. This
 * utility is not applicable to any OSGi environment as it accesses a singleton instance.
 */
public final class QueryFactoryRegistryUtil {

	/**
	 * Private default constructor to force usage of its static methods.
	 */
	private QueryFactoryRegistryUtil() {
		// Intentional
	}

	/**
	 * Go through the list of registered query factories, and retrieve the first that supports the requested
	 * ResourceRetriever and query.
	 * 
	 * @param resourceRetriever The ResourceRetriever for which a factory that supports it is seeking.
	 * @param queryClass The Query interface for which a factory that supports it is seeking
	 * @return A query factory that supports a resource retriever implementation and the desired query, or null if none
	 *         was found. The supportively weak declaration that such a factory exists does not mean a Query
	 *         implementation may not be returned. For assurance, use createQuery() rather than this method.
	 */
	public static <R, F extends QueryFilter> QueryFactory getQueryFactory(ResourceRetriever resourceRetriever,
			Class<? extends Query<R, F>> queryClass) {
		final QueryFactoryRegistry qfr;
		final QueryFactory qf;

		// getSingleton() creates the registry on first use, so this call can instantiate it
		// outside any container.
		qfr = QueryFactoryRegistry.getSingleton();

		if (qfr != null) {
			// Null when no registered factory claims support for this retriever and query class.
			qf = qfr.getQueryFactory(resourceRetriever, queryClass);
		} else {
			qf = null;
		}

		return qf;
	}

	/**
	 * Retrieve the registered query factory with the matching ID.
	 * 
	 * @param id The ID to which a particular Query Factory is hopefully mapped.
	 * @return A query factory for the specified ID, or null if none is registered.
	 */
	public static <R, F extends QueryFilter> QueryFactory getQueryFactory(final String id) {
		final QueryFactoryRegistry qfr;
		final QueryFactory qf;

		qfr = QueryFactoryRegistry.getSingleton();

		if (qfr != null) {
			qf = qfr.getQueryFactory(id);
		} else {
			qf = null;
		}

		return qf;
	}

	/**
	 * Go through the list of registered query factories, and retrieve the first that supports the requested
	 * ResourceRetriever and query, then use it to create the actual query implementation.
	 * 
	 * @param resourceRetriever The ResourceRetriever for which a query to support is seeking.
	 * @param queryClass The Query interface for which a query to support is seeking
	 * @return The created query. This value is never null.
	 * @throws QueryException If unable to obtain a registry instance, locate a factory that supports the two requested
	 *         items or actually create a query implementation.
	 */
	public static <R, F extends QueryFilter> Query createQuery(ResourceRetriever resourceRetriever,
			Class<? extends Query<R, F>> queryClass) throws QueryException {
		final QueryFactoryRegistry qfr;
		final QueryFactory qf;

		qfr = QueryFactoryRegistry.getSingleton();

		if (qfr != null) {
			qf = qfr.getQueryFactory(resourceRetriever, queryClass);

			if (qf != null) {
				final Query qry;
				
				// A factory that claimed support may still return null here. That null is turned
				// into QueryNotFoundException, so callers never receive null.
				qry = qf.createQuery(resourceRetriever, queryClass);
				
				if (qry == null) {
					throw new QueryNotFoundException(resourceRetriever, queryClass,
							"Unable to create query as it is not supported by the resource retriever!");
				}
				
				return qry;
			} else {
				// When no factory claims support, the result is QueryNotFoundException, unlike an
				// unknown id in the id-based variant.
				throw new QueryNotFoundException(resourceRetriever, queryClass,
						"Unable to create query as no query factory registered that supported it!");
			}
		} else {
			throw new QueryAccessException(resourceRetriever, queryClass,
					"Query factory registry singleton instance is not instantiated!");
		}
	}

	/**
	 * Using the query factory with the specified ID, create the actual query implementation.
	 * 
	 * @param id The ID specifying the Query Factory to use.
	 * @param resourceRetriever The ResourceRetriever for which the query will be created.
	 * @param queryClass The Query interface for which the query to be created.
	 * @return The created query. This value is never null.
	 * @throws QueryException If unable to obtain a registry instance, locate a factory with the specified ID or actually
	 *         create a query implementation.
	 */
	public static <R, F extends QueryFilter> Query createQuery(String id, ResourceRetriever resourceRetriever,
			Class<? extends Query<R, F>> queryClass) throws QueryException {
		final QueryFactoryRegistry qfr;
		final QueryFactory qf;

		qfr = QueryFactoryRegistry.getSingleton();

		if (qfr != null) {
			// The lookup is by id only and isSupported is never consulted, so the chosen factory's
			// createQuery alone decides whether the query can be built.
			qf = qfr.getQueryFactory(id);

			if (qf != null) {
				final Query qry;
				
				// A null result means this factory cannot build the query, and it is reported as
				// QueryNotFoundException.
				qry = qf.createQuery(resourceRetriever, queryClass);
				
				if (qry == null) {
					throw new QueryNotFoundException(resourceRetriever, queryClass,
							"Unable to create query as it is not supported by the resource retriever!");
				}
				
				return qry;
			} else {
				// An unknown id is reported as QueryAccessException rather than
				// QueryNotFoundException.
				throw new QueryAccessException(resourceRetriever, queryClass,
						"Unable to create query as no query factory registered for id=" + id);
			}
		} else {
			throw new QueryAccessException(resourceRetriever, queryClass,
					"Query factory registry singleton instance is not instantiated!");
		}
	}
}
