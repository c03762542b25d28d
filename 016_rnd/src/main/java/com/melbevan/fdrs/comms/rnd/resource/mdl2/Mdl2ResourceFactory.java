/*
 * Registers MDL2 as a resource source: it reports its id and a priority of 400, accepts the file
 * extension mdl2, and hands out retrievers and creators bound to a catalogue URI. Creator requests
 * funnel into the protected two-argument newResourceCreator, which passes this factory into each
 * Mdl2ResourceCreator so the creator can reach back to it. Retrievers are built the same way, from
 * this factory and the URI, in the one-argument newResourceRetriever.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl2;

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

public class Mdl2ResourceFactory extends AbstractResourceFactory {

    public static final String MDL2_RESOURCE_FACTORY_ID = "MDL2";
    /**
     * Fixed value that getPriority returns for every instance.
     */
    public static final int MDL2_RESOURCE_PRIORITY = 400;

    @Override
    public String getId() {

        return MDL2_RESOURCE_FACTORY_ID;
    }

    @Override
    public int getPriority() {

        return MDL2_RESOURCE_PRIORITY;
    }

    /**
     * Returns a new mutable set on each call, holding only the lowercase extension mdl2 with no
     * leading dot.
     */
    @Override
    protected Set<String> newValidFileExtensions() {

        return new HashSet<>(Arrays.asList("mdl2"));
    }

    @Override
    protected Set<Integer> newValidKeyIds() {

        return null;
    }

    /**
     * Builds the retriever directly from this factory and the URI; any ResourceException from its
     * constructor propagates to the caller.
     */
    @Override
    public ResourceRetriever newResourceRetriever(URI catalogueUri) throws ResourceException {

        return new Mdl2ResourceRetriever(this,
            catalogueUri);
    }

    @Override
    protected ResourceRetriever newResourceRetriever(URI catalogueUri,
                                                     ResourceRetriever parentRetriever)
        throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException,
        ResourceAccessException, ResourceException {

        return null;
    }

    /**
     * Creator without a parent: delegates with a null parent retriever, so a change to the
     * two-argument form also changes what this one returns.
     */
    @Override
    public ResourceCreator newResourceCreator(URI catalogueUri) throws ResourceException {

        return newResourceCreator(catalogueUri,
            null);
    }

    /**
     * Passes this factory, the URI and the parent, possibly null, straight into the creator; the
     * declared resource exceptions come from that constructor and propagate unchanged.
     */
    @Override
    protected ResourceCreator newResourceCreator(URI catalogueUri,
                                                 ResourceRetriever parentRetriever)
        throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException,
        ResourceException {

        return new Mdl2ResourceCreator(this,
            catalogueUri,
            parentRetriever);
    }
}
