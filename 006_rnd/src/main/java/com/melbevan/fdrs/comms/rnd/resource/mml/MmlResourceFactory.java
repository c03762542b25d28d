/*
 * Builds MML resource retrievers and creators for the resource registry, under the id MML with
 * priority 700 and the single file extension mml. Retrievers are made only for root resources: the
 * public single-URI method returns an MmlResourceRetriever, while the parent-aware variant returns
 * null. Creators always go through the parent-aware method, with a null parent when none is given.
 */
package com.melbevan.fdrs.comms.rnd.resource.mml;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceBadParentException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Resource factory for MML resources.
 */
public class MmlResourceFactory extends AbstractResourceFactory {

    /** See {@link com.melbevan.fdrs.comms.rnd.resource.api.ResourceFactory#getId()} */
    public static final String MML_RESOURCE_FACTORY_ID = "MML";

    /**
     * Priority of this resource factory.
     */
    public static final int MML_RESOURCE_PRIORITY = 700;

    @Override
    public String getId() {
        return MML_RESOURCE_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return MML_RESOURCE_PRIORITY;
    }

    @Override
    protected Set<String> newValidFileExtensions() {
        return new HashSet<>(Arrays.asList("mml"));
    }

    @Override
    protected Set<Integer> newValidKeyIds() {
        // Returns null rather than a set of key ids.
        return null;
    }

    @Override
    public ResourceRetriever newResourceRetriever(URI uri) throws ResourceException {
        // The retriever constructor throws ResourceException when the resource at the URI cannot
        // be opened.
        return new MmlResourceRetriever(this, uri);
    }

    @Override
    protected ResourceRetriever newResourceRetriever(URI uri, ResourceRetriever parent) throws ResourceBadParentException, ResourceNotFoundException,
            ResourceNotAuthException, ResourceAccessException, ResourceException {
        // No retriever is built for a resource that has a parent; callers get null.
        return null;
    }

    @Override
    public ResourceCreator newResourceCreator(URI uri) throws ResourceException {
        // Delegates with a null parent, which MmlResourceCreator passes on to its superclass
        // constructor.
        return newResourceCreator(uri, null);
    }

    @Override
    protected ResourceCreator newResourceCreator(URI uri, ResourceRetriever parent) throws ResourceBadParentException, ResourceNotAuthException,
            ResourceAccessException, ResourceException {
        return new MmlResourceCreator(this, uri, parent);
    }

}
