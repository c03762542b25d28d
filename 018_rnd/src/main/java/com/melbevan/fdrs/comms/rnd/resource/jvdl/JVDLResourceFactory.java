/*
 * Resource factory for files with the jvdl extension, identified as JVDL with priority 900. It
 * builds a JVDLResourceRetriever for a URI, and a JVDLResourceCreator for a URI and an optional
 * parent retriever. The one-argument creator method forwards to the two-argument one with a null
 * parent.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl;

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

public class JVDLResourceFactory extends AbstractResourceFactory {

    public static final String JVDL_RESOURCE_FACTORY_ID = "JVDL";
    public static final int JVDL_RESOURCE_PRIORITY = 900;

    @Override
    public String getId() {
        return JVDL_RESOURCE_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return JVDL_RESOURCE_PRIORITY;
    }

    @Override
    protected Set<String> newValidFileExtensions() {
        // Returns a new set on each call containing only jvdl.
        return new HashSet<String>(Arrays.asList(new String[] {
                "jvdl"
        }));
    }

    @Override
    protected Set<Integer> newValidKeyIds() {
        return null;
    }

    @Override
    public ResourceRetriever newResourceRetriever(final URI uri) throws ResourceException {
        // Each call builds a new retriever; this factory keeps no retriever of its own.
        return new JVDLResourceRetriever(this, uri);
    }

    @Override
    protected ResourceRetriever newResourceRetriever(final URI uri, final ResourceRetriever parent)
            throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException,
            ResourceAccessException, ResourceException {

        return null;
    }

    @Override
    public ResourceCreator newResourceCreator(final URI uri) throws ResourceException {

        // The null parent reaches JVDLResourceCreator's parent constructor, so both creator paths
        // run through the same constructor.
        return newResourceCreator(uri, null);
    }

    @Override
    protected ResourceCreator newResourceCreator(final URI uri, final ResourceRetriever parent)
            throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {

        return new JVDLResourceCreator(this, uri, parent);
    }
}
