package com.melbevan.fdrs.comms.rnd.query.api.reg;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registry of Query Factories. These declare which resource retrievers and queries they support. An instance retrieved
 * from the registry may then be used to create the supported queries.
 * 
 * Note this class is thread-safe.
 */
public class QueryFactoryRegistry {
	private static final Logger LOG = LoggerFactory.getLogger(QueryFactoryRegistry.class);

	/**
	 * Set by whichever instance is constructed first. The constructor refuses a second instance,
	 * and getSingleton() creates one only while this is still null.
	 */
	private static QueryFactoryRegistry SINGLETON = null;

	/**
	 * Kept in ascending getPriority() order, so a factory with a lower value is offered each
	 * lookup before one with a higher value. Factories with equal priority are ordered by id, so
	 * each stays distinct.
	 */
	private final SortedSet<QueryFactory> queryFactories = Collections.synchronizedSortedSet(new TreeSet<QueryFactory>(
			new Comparator<QueryFactory>() {
				/**
				 * Sort based on the priority of the factory.
				 */
				@Override
				public int compare(QueryFactory o1, QueryFactory o2) {
					final int byPriority = o1.getPriority() - o2.getPriority();
					return byPriority != 0 ? byPriority : o1.getId().compareTo(o2.getId());
				}
			}));
	private final Map<String, QueryFactory> factoriesById = Collections.synchronizedMap(new HashMap<String, QueryFactory>());

	/**
	 * Default constructor
	 * 
	 * @throws RuntimeException
	 */
	public QueryFactoryRegistry() throws RuntimeException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Query Factory Registry instantiated.");
		}

		// Only one instance may ever be constructed, whether by a container or by getSingleton().
		// A second construction fails here, after the debug line has already been logged.
		synchronized (QueryFactoryRegistry.class) {
			if (SINGLETON != null) {
				throw new IllegalStateException("The singleton Query Factory Registry is already instantiated!");
			}

			SINGLETON = this;
		}
	}

	/**
	 * Binds the specified query factory into this registry.
	 * 
	 * @param queryFactory The query factory to bind.
	 * @throws RuntimeException
	 */
	public synchronized void bindQueryFactory(QueryFactory queryFactory) throws RuntimeException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("bindQueryFactory( queryFactory=" + queryFactory + " )");
		}

		Objects.requireNonNull(queryFactory, "Query Factory is null!");

		// A factory already present by the set's comparator is skipped without error. A different
		// factory that reuses a registered id is rejected below.
		if (queryFactories.contains(queryFactory)) {
			LOG.error("Query Factory already registered! This registration will be ignored. queryFactory=" + queryFactory);
			return;
		}
		
		final String queryFactoryId = queryFactory.getId();

		// Checked before either collection changes, so a rejected bind leaves the set and the id
		// map matching each other.
		if (factoriesById.containsKey(queryFactoryId)) {
			final String msg = "A Query Factory is already registered with this id=" + queryFactoryId;
			LOG.error(msg);
			throw new IllegalArgumentException(msg);
		}
		
		// The set and the id map are both changed inside this synchronized method, so binds and
		// unbinds keep the two holding the same factories.
		queryFactories.add(queryFactory);
				
		factoriesById.put(queryFactoryId, queryFactory);
		
		if (LOG.isTraceEnabled()) {
			LOG.trace("There are now " + Integer.toString(queryFactories.size()) + " Query Factory implementations registered.");
		}
	}

	/**
	 * Unbinds the specified query factory from this registry.
	 * 
	 * @param queryFactory The query factory to unbind.
	 * @throws RuntimeException
	 */
	public synchronized void unbindQueryFactory(QueryFactory queryFactory) throws RuntimeException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("unbindQueryFactory( queryFactory=" + queryFactory + " )");
		}

		Objects.requireNonNull(queryFactory, "Query Factory is null!");

		// The factory bound under this one's id is removed, so a new instance of a bound factory
		// unbinds it and a factory ignored at bind removes none.
		final QueryFactory bound = factoriesById.get(queryFactory.getId());
		if (bound == null || !queryFactories.remove(bound)) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Query Factory is already unregistered! This deregistration will be ignored. queryFactory=" + queryFactory);
			}
			return;
		}
		
		factoriesById.remove(queryFactory.getId());
		
		if (LOG.isTraceEnabled()) {
			LOG.trace("There are now " + Integer.toString(queryFactories.size()) + " Query Factory implementations left registered.");
		}
	}

	/**
	 * Go through the list of registered query factories, and retrieve the first that supports the requested
	 * ResourceRetriever and query.
	 * 
	 * NOTE: During our inspection of registered services, we catch all exceptions and log them as ERROR in order to avoid
	 * infecting the caller with properietary implementation exceptions.
	 * 
	 * @param resourceRetriever The ResourceRetriever for which a factory that supports it is seeking.
	 * @param queryClass The Query interface for which a factory that supports it is seeking.
	 * @return A query factory that supports a resource retriever implementation and the desired query, or null if none
	 *         was found. The supportively weak declaration that such a factory exists does not mean a Query
	 *         implementation may not be returned. For assurance, use QueryFactoryRegistryUtil.createQuery() rather than
	 *         this method.
	 */
	public <R, F extends QueryFilter> QueryFactory getQueryFactory(ResourceRetriever resourceRetriever,
			Class<? extends Query<R, F>> queryClass) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("getQueryFactory( resourceRetriever=" + resourceRetriever + ", queryClass=" + queryClass + " )");
		}

		QueryFactory found = null;

		// Walks the factories in priority order and stops at the first one that claims support. A
		// factory whose isSupported throws is logged and passed over, and the next one is tried.
		synchronized (queryFactories) {
			for (QueryFactory qf : queryFactories) {
				try {
					if (!qf.isSupported(resourceRetriever, queryClass)) {
						continue;
					}

					found = qf;
					break;
				} catch (Exception e) {
					if (LOG.isErrorEnabled()) {
						LOG.error("Query factory isSupported(ResourceRetriever,Class) method thrown exception and will be ignored!",
								e);
					}
				}
			}
		}

		if ((found == null) && LOG.isDebugEnabled()) {
			LOG.debug("Unable to get query factory for resourceRetriever=" + resourceRetriever + ", queryClass=" + queryClass);
		}

		if (LOG.isTraceEnabled()) {
			LOG.trace("getQueryFactory(ResourceRetriever,Class) return=" + found);
		}

		// Null when no factory claims support, including when every check threw.
		return found;
	}

	/**
	 * Retrieve the registered query factory whose ID matches.
	 * 
	 * @param queryFactoryId The Query Factory ID for which a factory is seeking.
	 * @return A query factory that has that ID or null if no such query factory was registered.
	 */
	public QueryFactory getQueryFactory(final String queryFactoryId) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("getQueryFactory( queryFactoryId=" + queryFactoryId + " )");
		}

		final QueryFactory found;

		// An unknown id gives null here rather than an exception.
		found = factoriesById.get(queryFactoryId);

		if ((found == null) && LOG.isDebugEnabled()) {
			LOG.debug("Unable to get query factory for queryFactoryId=" + queryFactoryId);
		}

		if (LOG.isTraceEnabled()) {
			LOG.trace("getQueryFactory(String) return=" + found);
		}

		return found;
	}

	/**
	 * When running in a non-OSGi environment, obtain the singleton instance. When running in an OSGi environment, you are
	 * strongly advised to get the query factory registry service via an injected reference.
	 * 
	 * @return The query factory registry singleton instance, created on first use if none exists yet.
	 */
	public static synchronized QueryFactoryRegistry getSingleton() {
		if (SINGLETON == null) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Query factory registry singleton instance is not instantiated by OSGi! Assuming non-OSGi environment so will instantiate one for you!");
			}

			SINGLETON = new QueryFactoryRegistry();
		}

		return SINGLETON;
	}
}
