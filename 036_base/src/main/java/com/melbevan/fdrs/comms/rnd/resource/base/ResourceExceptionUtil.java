/*
 * Converts exceptions into three resource exception kinds: key exceptions tied to a resource and
 * key, use exceptions tied to a resource, and access exceptions tied to a URI. Each get method
 * returns the converted exception and the matching throw method throws it. When the cause is
 * already of the target kind and names the same resource, key or URI, it is returned as is, so an
 * exception passing through several layers, such as getSingle inside a list lookup, is not wrapped
 * again. For key exceptions, object store exceptions are also mapped onto the not-found,
 * multiple-found and duplicate subtypes.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.api.Resource;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyDuplicateException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyMultipleFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceUseException;
import com.melbevan.fdrs.comms.rnd.store.api.DuplicateException;
import com.melbevan.fdrs.comms.rnd.store.api.KeyException;
import com.melbevan.fdrs.comms.rnd.store.api.MultipleFoundException;
import com.melbevan.fdrs.comms.rnd.store.api.NotFoundException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;

import java.net.URI;
import java.util.Objects;

public final class ResourceExceptionUtil
{
    private ResourceExceptionUtil() {}
    
    // -------------------------------------------------------------------------
    // RESOURCE KEY EXCEPTION
    // -------------------------------------------------------------------------
    
    /**
     * Wrapper is more intience, but it can allow multiple calls with same
     * parameters without recreating the object from scratch!
     */
    public static ResourceKeyException getResourceKeyExceptionWrapper(
        Resource resource,
        ResourceKey key,
        Exception cause)
    {
        // XXX - crazy suppression to get around superclass checks - but cannot help it
        @SuppressWarnings("unlikely-arg-type")
        boolean same =
            Objects.equals(cause instanceof ResourceKeyException ? ((ResourceKeyException)cause).getResource() : null, resource) &&
            Objects.equals(cause instanceof ResourceKeyException ? ((ResourceKeyException)cause).getKey() : null, key);
        
        // Only this branch can return the cause itself. Example: a ResourceKeyNotFoundException
        // built with this resource and key comes back unchanged and keeps its subtype, while one
        // for another key is nested inside a plain ResourceKeyException.
        if (cause instanceof ResourceKeyException) 
        {
            return same ?
                (ResourceKeyException)cause :
                new ResourceKeyException(
                    // resource
                    resource,
                    // key
                    key,
                    // cause
                    cause);
        }
        else if (cause instanceof ResourceException)
        {
            // Other resource exceptions are nested in a new key exception, even when they refer to
            // the same resource.
            return new ResourceKeyException(
                // resource
                resource,
                // key
                key,
                // cause
                cause);
        }
        else if (cause instanceof ObjectStoreException)
        {
            // Only the exception and its direct cause are examined. A store exception counts as a
            // key failure when either one is a KeyException, and the first of not found, multiple
            // found and duplicate that either matches picks the subtype. Example: a
            // DataStoreException whose cause is both a KeyException and a NotFoundException
            // becomes ResourceKeyNotFoundException.
            Throwable causeCause = cause.getCause();
            
            if (cause instanceof KeyException || causeCause instanceof KeyException)
            {
                if (cause instanceof NotFoundException || causeCause instanceof NotFoundException)
                    return new ResourceKeyNotFoundException(
                        resource,
                        key,
                        cause);
                else if (cause instanceof MultipleFoundException || causeCause instanceof MultipleFoundException)
                    return new ResourceKeyMultipleFoundException(
                        resource,
                        key,
                        cause);
                else if (cause instanceof DuplicateException || causeCause instanceof DuplicateException)
                    return new ResourceKeyDuplicateException(
                        resource,
                        key,
                        cause);
            }
            
            // Store exceptions that are not key failures, and key failures that match none of the
            // three subtypes, become a plain key exception.
            return new ResourceKeyException(
                // resource
                resource,
                // key
                key,
                // cause
                cause);
        }
        else
        {
            // Everything else, including unchecked exceptions, is nested in a plain key exception.
            return new ResourceKeyException(
                // resource
                resource,
                // key
                key,
                // cause
                cause);
        }
    }
    /**
     * Never returns normally, so code after a call to it does not run.
     */
    public static void throwResourceKeyExceptionWrapper(
        Resource resource,
        ResourceKey key,
        Exception cause)
    throws ResourceKeyException
    {
        throw getResourceKeyExceptionWrapper(resource, key, cause);
    }
    
    // -------------------------------------------------------------------------
    // RESOURCE USE EXCEPTION
    // -------------------------------------------------------------------------
    
    /**
     * Wrapper is more intience, but it can allow multiple calls with same
     * parameters without recreating the object from scratch!
     */
    public static ResourceUseException getResourceUseExceptionWrapper(
        Resource resource,
        Exception cause)
    {
        // Only an existing ResourceUseException for an equal resource is reused; every other cause
        // gets a new ResourceUseException, so the later branches differ only in the type they
        // test.
        if (cause instanceof ResourceUseException)
        {
            return Objects.equals((cause instanceof ResourceUseException ? ((ResourceUseException)cause).getResource() : null), resource) ?
                (ResourceUseException)cause :
                new ResourceUseException(
                    // resource
                    resource,
                    // cause
                    cause);
        }
        else if (cause instanceof ResourceException)
        {
            return new ResourceUseException(
                // resource
                resource,
                // cause
                cause);
        }
        else if (cause instanceof ObjectStoreException)
        {
            return new ResourceUseException(
                // resource
                resource,
                // cause
                cause);
        }
        else
        {
            return new ResourceUseException(
                // resource
                resource,
                // cause
                cause);
        }
    }
    public static void throwResourceUseExceptionWrapper(
        Resource resource,
        Exception cause)
    throws ResourceUseException 
    {
        throw getResourceUseExceptionWrapper(resource, cause);
    }
    
    // -------------------------------------------------------------------------
    // RESOURCE ACCESS EXCEPTION
    // -------------------------------------------------------------------------
    
    /**
     * Wrapper is more intience, but it can allow multiple calls with same
     * parameters without recreating the object from scratch!
     */
    public static ResourceAccessException getResourceAccessExceptionWrapper(
        URI uri,
        Exception cause)
    throws ResourceAccessException 
    {
        // Reused only when the existing access exception carries an equal URI; otherwise, and for
        // every other cause, a new ResourceAccessException for the URI wraps it. The retriever
        // constructor reaches this with object store and cache exceptions as causes.
        if (cause instanceof ResourceAccessException) 
        {
            return Objects.equals(((ResourceAccessException)cause).getURI(), uri) ?
                (ResourceAccessException)cause :
                new ResourceAccessException(
                    // uri
                    uri,
                    // cause
                    cause);
        }
        else if (cause instanceof ResourceException)
        {
            return new ResourceAccessException(
                // uri
                uri,
                // cause
                cause);
        }
        else if (cause instanceof ObjectStoreException)
        {
            return new ResourceAccessException(
                // uri
                uri,
                // cause
                cause);
        }
        else
        {
            return new ResourceAccessException(
                // uri
                uri,
                // cause
                cause);
        }
    }
    /**
     * Never returns normally; the retriever constructor relies on this to stop after a store or
     * cache failure.
     */
    public static void throwResourceAccessExceptionWrapper(
        URI uri,
        Exception cause)
    throws ResourceAccessException
    {
        throw getResourceAccessExceptionWrapper(uri, cause);
    }
}
