/*
 * Base for query factories that own two caches keyed by resource/query/filter identity: one
 * records identities that had no result, and the other holds results. AbstractQuery reads and
 * fills both through the package-level getters. The constructor creates the caches and marks the
 * factory open. createQuery checks that the factory is open, takes an executor from the registry
 * and delegates to the subclass's newQuery, while close marks the factory closed and closes both
 * caches. An optional catalogue-to-query-class map, built lazily by the subclass, decides which
 * query classes a retriever's catalogue supports.
 */
package com.melbevan.fdrs.comms.rnd.query.base;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheException;
import com.melbevan.fdrs.comms.rnd.cache.api.reg.CacheFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.core.uri.UriUtil;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryAccessException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.QueryNotFoundException;
import com.melbevan.fdrs.comms.rnd.query.api.ResourceQueryFilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.api.exe.QueryExecutorRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractQueryFactory
		implements QueryFactory {

	private static final Logger LOG =
			LoggerFactory.getLogger(AbstractQueryFactory.class);

	public static final URI NOT_FOUND_CACHE_CONFIG_URI_DEFAULT =
			UriUtil.newURI(null);

	public static final URI FOUND_CACHE_CONFIG_URI_DEFAULT =
			UriUtil.newURI(null);
	private final Cache<ResourceQueryFilterIdentity, ResourceQueryFilterIdentity>
			notFoundCache;
	private final Cache<ResourceQueryFilterIdentity, Object>
			foundCache;
	/**
	 * Set only when both caches were created; close clears it, after which validateOpen rejects
	 * further use.
	 */
	private boolean isOpen;
	/**
	 * Null until first read through getValidCatalogueIdAndQueryClasses; while it stays null, every
	 * query class is treated as supported.
	 */
	public Map<String, Set<Class>> validCatalogueIdAndQueryClasses = null;

	/**
	 * Tries to build both caches even if the first fails, keeping only the first CacheException;
	 * on failure it closes whichever cache was made and throws that cause wrapped in
	 * QueryException. Subclass overrides of newNotFoundCache and newFoundCache run here, before
	 * the subclass's own fields are initialised.
	 */
	public AbstractQueryFactory()
			throws QueryException {
		Cache<ResourceQueryFilterIdentity, ResourceQueryFilterIdentity>
				nfCache = null;
		Cache<ResourceQueryFilterIdentity, Object> fCache = null;
		Exception ex = null;
		try {
			nfCache = this.newNotFoundCache();
		} catch (
				CacheException e) {
			if (ex == null) {
				ex = (e);
			}
		}
		try {
			fCache = this.newFoundCache();
		} catch (CacheException e) {
			if (ex == null) {
				ex = (e);
			}
		}
		this.notFoundCache = nfCache;
		this.foundCache = fCache;

		if (ex != null) {
			try {
				// forceClose skips null caches, so a partial construction is cleaned up; its
				// failures are ignored so the original cause is what gets thrown.
				this.forceClose();
			} catch (Exception e) {
			}
			throw (new QueryException(ex));
		} else {
			this.isOpen = (true);
		}
	}

	protected URI getNotFoundCacheConfigURI() {
		return (NOT_FOUND_CACHE_CONFIG_URI_DEFAULT);
	}

	protected Cache<ResourceQueryFilterIdentity,
			ResourceQueryFilterIdentity> newNotFoundCache()
			throws CacheException {
		// Subclasses change the cache setup by overriding the config URI getter or this method.
		return (CacheFactoryRegistryUtil.createCache(this
				.getNotFoundCacheConfigURI()));
	}

	protected URI getFoundCacheConfigURI() {
		return (FOUND_CACHE_CONFIG_URI_DEFAULT);
	}

	protected Cache<ResourceQueryFilterIdentity, Object> newFoundCache()
			throws CacheException {
		return (CacheFactoryRegistryUtil.createCache(this
				.getFoundCacheConfigURI()));
	}

	/**
	 * Package-private so AbstractQuery, in the same package, can read and fill the caches.
	 */
	Cache<ResourceQueryFilterIdentity, ResourceQueryFilterIdentity>
	getNotFoundCache() {
		return (this.notFoundCache);
	}

	Cache<ResourceQueryFilterIdentity, Object> getFoundCache() {
		return (this.foundCache);
	}

	protected abstract Map<String, Set<Class>>
	newValidCatalogueIdAndQueryClasses();

	/**
	 * Asks the subclass again on each call until it returns a non-null map, then keeps an
	 * unmodifiable view of it; later changes to the subclass's map still show through the view.
	 */
	protected Map<String, Set<Class>> getValidCatalogueIdAndQueryClasses() {
		if (this.validCatalogueIdAndQueryClasses == null) {
			Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses =
					this.newValidCatalogueIdAndQueryClasses();
			if (newValidCatalogueIdAndQueryClasses != null) {
				this.validCatalogueIdAndQueryClasses =
						(Collections.unmodifiableMap(
								newValidCatalogueIdAndQueryClasses));
			}
		}
		return (this.validCatalogueIdAndQueryClasses);
	}

	public final boolean isOpen() {
		return (this.isOpen);
	}

	/**
	 * With no map, every class is supported; otherwise the class must appear in the set for the
	 * retriever's catalogue id. Example: with the map {cat1:[A]}, (cat1, A) gives true, while
	 * (cat1, B) and (cat2, A) give false.
	 */
	public boolean isSupported(ResourceRetriever resourceRetriever,
							   Class queryClass) {
		Map<String, Set<Class>> valids =
				this.getValidCatalogueIdAndQueryClasses();
		if (valids == null) {
			return (true);
		}
		Set<Class> validClasses = valids.get(resourceRetriever
				.getCatalogueId());
		if ((validClasses != null) && (validClasses.contains(queryClass))) {
			return (true);
		}
		return (false);
	}

	protected void validateOpen()
			throws QueryException {
		if (!this.isOpen()) {
			QueryException e = new QueryException("Query Factory is not open!");
			if (LOG.isErrorEnabled()) {
				LOG.error("Attempted use of a closed query factory!", e);
			}
			throw (e);
		}
	}

	protected abstract Query newQuery(ResourceRetriever resourceRetriever,
									  Class queryClass,
									  QueryExecutor queryExecutor)
			throws QueryException;

	public Query createQuery(ResourceRetriever resourceRetriever,
							 Class queryClass)
			throws QueryException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("createQuery( resourceRetriever=" + resourceRetriever + ", queryClass=" + queryClass + " )");
		}
		// Checked first so a closed factory fails before any executor or query is made.
		this.validateOpen();
		Query qry = null;
		try {
			// Evaluated only when assertions are enabled; otherwise unsupported classes still
			// reach newQuery.
			assert this.isSupported(resourceRetriever, queryClass);
			QueryExecutor queryExecutor =
					QueryExecutorRegistryUtil.getQueryExecutor();
			qry = this.newQuery(resourceRetriever, queryClass, queryExecutor);
		} catch (QueryException e) {
			LOG.error("Query Exception thrown!", e);
			throw (e);
		} catch (RuntimeException e) {
			String msg = "Runtime Exception thrown creating query!";
			LOG.error("Runtime Exception thrown creating query!");
			throw (new QueryAccessException(resourceRetriever, queryClass, e));
		}
		// A subclass returning null is reported as QueryNotFoundException rather than handing the
		// caller a null query.
		if (qry == null) {
			String msg = "No query was instantiated!";
			LOG.error("No query was instantiated!");
			throw (new QueryNotFoundException(resourceRetriever, queryClass,
					"No query was instantiated!"));
		}
		if (LOG.isTraceEnabled()) {
			LOG.trace("createQuery(ResourceRetriever,Class) return=" + qry);
		}
		return (qry);
	}

	/**
	 * Closes the found cache, then the not-found cache, ignoring a CacheException from either so
	 * the second close is still attempted; it does not touch isOpen.
	 */
	void forceClose()
			throws QueryException {
		try {
			if (this.foundCache != null) {
				System.out.println("FOUND CACHE=" + this.foundCache);
				this.foundCache.close();
			}
		} catch (CacheException e) {
		}
		try {
			if (this.notFoundCache != null) {
				System.out.println("NOTFOUND CACHE=" + this.notFoundCache);
				this.notFoundCache.close();
			}
		} catch (CacheException e) {
		}
	}

	public void close()
			throws QueryException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("close()");
		}
		// A second close fails here with QueryException because isOpen is already false; the flag
		// is cleared before the caches are closed.
		this.validateOpen();
		this.isOpen = (false);
		this.forceClose();
	}

	/**
	 * Reading the map can call newValidCatalogueIdAndQueryClasses on the subclass, so printing the
	 * factory may build it.
	 */
	public String toString() {
		return ("AbstractQueryFactory{" + "notFoundCache=" + this
				.getNotFoundCache() + "foundCache=" + this.getFoundCache() + ", " + "validCatalogueIdAndQueryClasses=" + this
				.getValidCatalogueIdAndQueryClasses() + ", " + "isOpen=" + this.isOpen + '}');
	}
}
