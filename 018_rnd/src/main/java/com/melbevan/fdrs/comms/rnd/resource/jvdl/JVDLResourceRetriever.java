/*
 * Read side of a JVDL resource: the constructor hands the factory, the URI and the catalogue id
 * JVDL to the base retriever, and JVDLResourceFactory builds one on each call to
 * newResourceRetriever.
 */
package com.melbevan.fdrs.comms.rnd.resource.jvdl;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

public class JVDLResourceRetriever extends AbstractResourceRetriever {

    public static final String JVDL_CATALOGUE_ID = "JVDL";

    public JVDLResourceRetriever(final AbstractResourceFactory resourceFactory, final URI uri) throws ResourceException {
        super(resourceFactory, uri, JVDL_CATALOGUE_ID);
    }

    @Override
    public ResourceKey convertKeyTo(final String to, final ResourceKey resourceKey) {

        return null;
    }
}
