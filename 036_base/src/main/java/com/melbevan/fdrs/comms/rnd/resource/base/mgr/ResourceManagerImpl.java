/*
 * Caches resource retrievers keyed by URI plus optional parent retriever, so repeated requests for
 * the same pair return the same retriever. A request that misses the cache opens a retriever
 * through the overridable openResource hooks, which delegate to ResourceFactoryRegistryUtil, and
 * stores it. Closing a resource removes its cache entry and closes it, and closing all walks a
 * snapshot of the entries. One lock guards every read and write of the cache map.
 */
package com.melbevan.fdrs.comms.rnd.resource.base.mgr;

import com.melbevan.fdrs.comms.rnd.resource.api.Resource;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceBadParentException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceManager;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceUseException;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistryUtil;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceManagerImpl implements ResourceManager {

	private final static Logger LOG = LoggerFactory.getLogger(ResourceManagerImpl.class);
	
	/**
	 * Cache key pairing a URI with a parent retriever. The one-argument constructor leaves the
	 * parent null, so requests with no parent and requests with an explicit null parent share one
	 * cache slot.
	 */
	private static class ResourceEntry {
		private URI resourceUri;
		private ResourceRetriever parentResourceRetriever;
		
		public ResourceEntry( URI resourceUri ){
			this( resourceUri, null );
		}
		public ResourceEntry( URI resourceUri, ResourceRetriever parentResourceRetriever ){
			this.resourceUri = resourceUri;
			this.parentResourceRetriever = parentResourceRetriever;
		}
		
		
		/*
		 * Two entries are equal when both the URI and the parent retriever match.
		 */
		public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResourceEntry that = (ResourceEntry) o;
            return 	Objects.equals(this.resourceUri, that.resourceUri) && 
            		Objects.equals(this.parentResourceRetriever, that.parentResourceRetriever);
        }
        public int hashCode() {
            return Objects.hash(resourceUri, parentResourceRetriever);
        }
	}
	
	/**
	 * Must stay reentrant, because closeAllManagedResources holds it while calling
	 * closeManagedResource, which locks it again; a non-reentrant lock would deadlock there.
	 */
	private Lock lock = new ReentrantLock();
	// managed retrievers keyed by URI and parent
	private final Map<ResourceEntry, ResourceRetriever> managedResourcesMap = new HashMap<>();
	
	/**
	 * Overridable hook for opening a parentless retriever, called only while the lock is held.
	 */
	protected ResourceRetriever openResource( URI uri ) throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		return ResourceFactoryRegistryUtil.openResource(uri);
	}

	/**
	 * Overridable hook for opening a retriever relative to a parent, called only while the lock is
	 * held.
	 */
	protected ResourceRetriever openResource( URI uri, ResourceRetriever parent ) throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		return ResourceFactoryRegistryUtil.openResource( uri, parent );
	}
	
	public ResourceRetriever getManagedResourceRetriever(URI uri) throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("getManagedResourceRetriever( uri="+uri+" )");
		}
		// Holding the lock across both the lookup and the open ensures two threads asking for the
		// same URI cannot both open a retriever.
		lock.lock();
		try {
			// identify
			ResourceEntry re = new ResourceEntry( uri );
			// check if a retriever exists on this URI
			ResourceRetriever res = managedResourcesMap.get(re);
			if (res == null) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("Opening resource to be managed for URI="+uri);
				}
				// The entry is stored only after the open returns, so a failed open leaves the map
				// unchanged and the next call tries again.
				res = openResource(uri);
				managedResourcesMap.put(re, res);
			} else {
				if (LOG.isTraceEnabled()) {
					LOG.trace("ResourceRetriever already managed ="+res);
				}
			}
			
			if (LOG.isTraceEnabled()) {
				LOG.trace("getManagedResourceRetriever(URI) return="+res);
			}
			
			return res;
			
		} finally {
			lock.unlock();
		}
		
	}

	public ResourceRetriever getManagedResourceRetriever( URI uri, ResourceRetriever parent ) throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("getManagedResourceRetriever( uri="+uri+", parent="+parent+" )");
		}

		lock.lock();
		try {
			// identify
			ResourceEntry re = new ResourceEntry( uri, parent );
			// check if a retriever exists on this URI
			ResourceRetriever res = managedResourcesMap.get(re);
			if (res == null) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("Opening resource to be managed for URI="+uri+", parent="+parent);
				}
				// A different parent gives a different key, so the same URI under two parents
				// yields two separate retrievers.
				res = openResource(uri, parent );
				managedResourcesMap.put(re, res);
			} else {
				if (LOG.isTraceEnabled()) {
					LOG.trace("ResourceRetriever already managed ="+res);
				}
			}
			
			if (LOG.isTraceEnabled()) {
				LOG.trace("getManagedResourceRetriever(URI) return="+res);
			}
			
			return res;
		} finally {
			lock.unlock();
		}
	}
	
	public void closeManagedResource(Resource resource) throws ResourceUseException, ResourceException {
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("closeManagedResource( resource="+resource+" )");
		}
		
		lock.lock();
		try {
			
			// The key is rebuilt from the resource's own URI and parent, so the entry is removed
			// only when these equal the values it was cached under.
			ResourceEntry re = new ResourceEntry( resource.getURI(), resource.getParent() );
			// check if a retriever does exists on this URI
			ResourceRetriever res = managedResourcesMap.get(re);
			if (res == null) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("ResourceRetriever is not under this management but will be closed. resource="+resource);
				}
				// we still close the resource if we are told to close it, of course!!! 
				// just the managed resource retriever entry is not deleted simply because it isn't known or hasn't been created
			} else {
				// The entry is removed before close runs, so it is dropped even if close then
				// throws.
				managedResourcesMap.remove( re );
			}

			// Runs whether or not the resource was in the cache.
			resource.close();
			
		} finally {
			lock.unlock();
		}
	}

	/*
	 * Caters for closing MORE than one resource - we do try also to close them all in the case an exception occurs
	 * but will ultimately return the first exception encountered.
	 */
	public void closeAllManagedResources() throws ResourceUseException, ResourceException {
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("closeAllManagedResources()");
		}
	
		ResourceException firstException = null;
		
		lock.lock();
		try {
			
			// Iterates over a copy of the keys because each close removes its entry from the map,
			// which would break iteration over the live key set.
			Set<ResourceEntry> keys = new HashSet<>(managedResourcesMap.keySet());
			for( ResourceEntry re : keys ){
				ResourceRetriever res = managedResourcesMap.get(re);
				try {
					if (res != null) {
						// Passed as a Resource, so its own URI and parent rebuild the key used to
						// remove it.
						closeManagedResource(res);
					}
					
				} catch(ResourceException e) {
					if (LOG.isErrorEnabled()) {
						LOG.error("Whilst closing all resource an exception was encountered! resource="+res);
					}
					// still record the first and continue
					if (firstException == null) {
						firstException = e;
					}
				}
			}
			// Every entry has been tried by this point; only the first failure is rethrown, and
			// any later ones are just logged.
			if (firstException != null) {
				throw firstException;
			}
		} finally {
			lock.unlock();
		}

	}

}
