/*
 * Creates JVDL resources by passing the factory, the URI and the catalogue id JVDL to the base
 * creator, with or without a parent retriever.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

public class JVDLResourceCreator extends AbstractResourceCreator {

    /**
     * Catalogue id handed to the base class by both constructors.
     */
    public static final String JVDL_CATALOGUE_ID = "JVDL";

    public JVDLResourceCreator(final AbstractResourceFactory resourceFactory, final URI uri)
            throws ResourceNotAuthException, ResourceAccessException, ResourceException {
        super(resourceFactory, uri, JVDL_CATALOGUE_ID);
    }

    public JVDLResourceCreator(final AbstractResourceFactory resourceFactory,
            final URI uri,
            final ResourceRetriever parent)
            throws ResourceNotAuthException, ResourceAccessException, ResourceException {
        // JVDLResourceFactory calls this constructor for every creator it makes, passing null as
        // the parent when none is given.
        super(resourceFactory, uri, JVDL_CATALOGUE_ID, parent);
    }

    @Override
    public ResourceKey convertKeyTo(final String to, final ResourceKey resourceKey) {

        return null;
    }
}
