/*
 * Builds resources for the MDL2 catalogue by handing the owning factory, the catalogue URI and the
 * fixed catalogue id MDL2 to AbstractResourceCreator, optionally with a parent retriever.
 * Mdl2ResourceFactory builds it only through its two-argument newResourceCreator, which always
 * passes the parent argument. Creators made by that factory therefore go through the four-argument
 * superclass constructor even when the parent is null.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

public class Mdl2ResourceCreator extends AbstractResourceCreator {

    /**
     * Catalogue id that both constructors hand to the superclass; Mdl2ResourceRetriever uses the
     * same string, so creator and retriever name one catalogue.
     */
    public static final String MDL2_CATALOGUE_ID = "MDL2";


    public Mdl2ResourceCreator(final AbstractResourceFactory resourceFactory,
                               final URI catalogueUri)
        throws ResourceNotAuthException, ResourceAccessException, ResourceException {

        super(resourceFactory,
            catalogueUri,
            MDL2_CATALOGUE_ID);
    }

    /**
     * Form used by Mdl2ResourceFactory; the parent retriever may be null when the factory's
     * one-argument newResourceCreator is the caller.
     */
    public Mdl2ResourceCreator(final AbstractResourceFactory resourceFactory,
                               final URI catalogueUri,
                               final ResourceRetriever parentResourceRetriever)
        throws ResourceNotAuthException, ResourceAccessException, ResourceException {

        super(resourceFactory,
            catalogueUri,
            MDL2_CATALOGUE_ID,
            parentResourceRetriever);
    }

    @Override
    public ResourceKey convertKeyTo(String id, ResourceKey parentKey) {

        return null;
    }

}
