/*
 * Base factory that opens existing resources as retrievers and creates new ones as creators,
 * handing the actual construction to four abstract methods. The public open and create methods
 * share one pattern: they log the call, assert the URI is supported, call the matching abstract
 * method, rethrow ResourceExceptions after logging, wrap runtime exceptions and a null result as
 * ResourceAccessException, and return the result. Which URIs and key ids are accepted comes from
 * lazily built sets supplied by subclasses, where a null set means no restriction.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceBadParentException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("squid:S3830")
public abstract class AbstractResourceFactory implements ResourceFactory {
	private static final transient Logger LOG = LoggerFactory.getLogger(AbstractResourceFactory.class);

	private static final String URI_FILE_SCHEME = "file";
	private static final String URI_BUNDLE_RESOURCE_SCHEME = "bundleresource";
	protected static final String URI_FORD_ETIS_SCHEME = "fordetis";

	// Lazily initialized from the abstract factory methods below
    public Set<String> validFileExtensions = null;

    /**
     * Same lazy rule; null here means every key id is valid.
     */
    public Set<Integer> validKeyIds = null;

	protected abstract Set<String> newValidFileExtensions();
	protected abstract Set<Integer> newValidKeyIds();

    protected Set<String> getValidFileExtensions() {
        if(validFileExtensions == null) {
            // The subclass set is wrapped read-only and cached; a null result is not cached, so
            // newValidFileExtensions is called again on the next read.
            Set<String> newValidFileExtensions = newValidFileExtensions();
            if(newValidFileExtensions != null) validFileExtensions = Collections.unmodifiableSet(newValidFileExtensions);
        }
        return validFileExtensions;
    }

    protected Set<Integer> getValidKeyIds() {
        if(validKeyIds == null) {
            Set<Integer> newValidKeyIds = newValidKeyIds();
            if(newValidKeyIds != null) validKeyIds = Collections.unmodifiableSet(newValidKeyIds);
        }
        return validKeyIds;
    }

	public boolean isSupported(final URI uri) {
        Set<String> validFileExts = getValidFileExtensions();
        // A null URI is accepted only when there is no extension restriction.
        if(uri == null) return (validFileExts == null);
		if( !uri.isAbsolute() ) return false;
		// Once the URI is absolute its scheme is non-null; only the three scheme constants above
		// pass.
		if( !(uri.getScheme().equals(URI_FILE_SCHEME)
				|| uri.getScheme().equals(URI_BUNDLE_RESOURCE_SCHEME)
				|| uri.getScheme().equals(URI_FORD_ETIS_SCHEME))) return false;

		final String path = uri.getPath();
		if(path != null) {
			// The extension is whatever follows the last dot: a path "/data/set.Dat" splits to
			// "/data/set" and "Dat", and "Dat" is matched as written or lower-cased, so a set
			// holding "dat" accepts it. A path with no dot, or ending in a dot, yields one element
			// and is rejected.
			String[] pathElements = path.split("\\.");
			if(pathElements.length >= 2) {
                String pathExt = pathElements[pathElements.length-1];
                return (validFileExts == null) ? true : (validFileExts.contains(pathExt) || validFileExts.contains(pathExt.toLowerCase()));
			}
		}

		return false;
	}


    public boolean isValidKeyId(final int keyId) {
        Set<Integer> validKeyIds = getValidKeyIds();
        // No configured id set means every id is valid; AbstractResourceCreator.isSupported relies
        // on this answer.
        if(validKeyIds == null) return true;
        return validKeyIds.contains(keyId);
    }

	
	protected abstract ResourceRetriever newResourceRetriever(final URI uri) throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException;
	
	protected abstract ResourceRetriever newResourceRetriever(final URI uri, final ResourceRetriever parent) throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException;
	
	protected abstract ResourceCreator newResourceCreator(final URI uri) throws ResourceNotAuthException, ResourceAccessException, ResourceException;
	
	protected abstract ResourceCreator newResourceCreator(final URI uri, final ResourceRetriever parent) throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException;


	public ResourceRetriever openResource(final URI uri) throws ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		if(LOG.isDebugEnabled()) LOG.debug("openResource( uri=" + uri + " )");

		//Pre-condition check
		ResourceRetriever res = null;

        String msg;
		try {
			// The assert runs only with assertions enabled; otherwise an unsupported URI goes
			// straight to newResourceRetriever.
			assert(isSupported(uri)); //Sanity check
			res = newResourceRetriever(uri);
		} catch(ResourceException e) {
            LOG.error("Resource Exception thrown!", e);
			throw e;
		} catch(RuntimeException e) {
			msg = "Runtime Exception thrown opening resource!";
			LOG.error(msg);
			// Runtime failures from the subclass are wrapped so callers see only ResourceException
			// types; the logged message omits the cause, which is carried in the wrapper.
			throw new ResourceAccessException(uri, "Runtime Exception thrown opening resource!", e);
		}

		// A subclass returning null is treated as a failure, so callers never receive null.
		if(res == null) {
			msg = "No resource was instantiated!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "No resource was instantiated!");
		}

		if(LOG.isTraceEnabled()) LOG.trace("openResource(URI) return=" + res);
		return res;
	}

	/**
	 * Same steps as openResource(URI), with the parent passed to newResourceRetriever.
	 */
	public ResourceRetriever openResource(final URI uri, final ResourceRetriever parent) throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		if(LOG.isDebugEnabled()) LOG.debug("openResource( uri=" + uri + ", parent=" + parent + " )");

		//Pre-condition checks
		ResourceRetriever res = null;

        String msg;
        try {
			assert(isSupported(uri)); //Sanity check
			res = newResourceRetriever(uri, parent);
		} catch(ResourceException e) {
            LOG.error("Resource Exception thrown!", e);
			throw e;
		} catch(RuntimeException e) {
			msg = "Runtime Exception thrown opening resource!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "Runtime Exception thrown opening resource!", e);
		}

		if(res == null) {
			msg = "No resource was instantiated!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "No resource was instantiated!");
		}

		if(LOG.isTraceEnabled()) LOG.trace("openResource(URI,ResourceRetriever) return=" + res);
		return res;
	}


	/**
	 * Same pattern as openResource, producing a ResourceCreator instead of a retriever.
	 */
	public ResourceCreator createResource(final URI uri) throws ResourceNotAuthException, ResourceAccessException, ResourceException {
		if(LOG.isDebugEnabled()) LOG.debug("createResource( uri=" + uri + " )");

		//Pre-condition checks
		ResourceCreator res = null;

        String msg;
        try {
			assert(isSupported(uri)); //Sanity check since we create resources
			res = newResourceCreator(uri);
		} catch(ResourceException e) {
            LOG.error("ResourceRetriever Exception thrown!", e);
			throw e;
		} catch(RuntimeException e) {
			msg = "Runtime Exception thrown creating resource!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "Runtime Exception thrown creating resource!", e);
		}

		if(res == null) {
			msg = "No resource was instantiated!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "No resource was instantiated!");
		}

		if(LOG.isTraceEnabled()) LOG.trace("createResource(URI) return=" + res);
		return res;
	}

	/**
	 * Same steps as createResource(URI), with the parent passed to newResourceCreator.
	 */
	public ResourceCreator createResource(final URI uri, final ResourceRetriever parent) throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		if(LOG.isDebugEnabled()) LOG.debug("createResource( uri=" + uri + ", parent=" + parent + " )");

		//Pre-condition checks
		ResourceCreator res = null;

        String msg;
        try {
			assert(isSupported(uri)); //Sanity check since we create resources
			res = newResourceCreator(uri, parent);
		} catch(ResourceException e) {
            LOG.error("ResourceRetriever Exception thrown!", e);
			throw e;
		} catch(RuntimeException e) {
			msg = "Runtime Exception thrown creating resource!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "Runtime Exception thrown creating resource!", e);
		}

		if(res == null) {
			msg = "No resource was instantiated!";
			LOG.error(msg);
			throw new ResourceAccessException(uri, "No resource was instantiated!");
		}

		if(LOG.isTraceEnabled()) LOG.trace("createResource(URI,ResourceRetriever) return=" + res);
		return res;
	}

	@Override
	public String toString() {
		// Reading through the getters triggers the lazy set initialization, so printing a factory
		// may call the subclass factory methods.
		return "AbstractResourceFactory{validFileExtensions=" + getValidFileExtensions() + ", validKeyIds=" + getValidKeyIds() + '}';
	}
}
