/*
 * Reads resources from an MDL2 catalogue by passing the owning factory, the catalogue URI and the
 * catalogue id MDL2 to AbstractResourceRetriever. Mdl2ResourceFactory creates it through its
 * one-argument newResourceRetriever.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

public class Mdl2ResourceRetriever extends AbstractResourceRetriever {

    /**
     * Must stay equal to the creator's catalogue id so that both sides name one catalogue.
     */
    public static final String MDL2_CATALOGUE_ID = "MDL2";

    public Mdl2ResourceRetriever(final AbstractResourceFactory resourceFactory,
                                 final URI catalogueUri) throws ResourceException
    {
        super(resourceFactory, catalogueUri, MDL2_CATALOGUE_ID);
    }


    @Override
    public ResourceKey convertKeyTo(String id, ResourceKey parentKey) {

        return null;
    }

}
