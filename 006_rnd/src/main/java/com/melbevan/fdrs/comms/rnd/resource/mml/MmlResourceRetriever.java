package com.melbevan.fdrs.comms.rnd.resource.mml;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

/**
 * MML resource retriever used by the RND core API. Created by the
 * {@link MmlResourceFactory MML resource factory}.
 *
 * @see com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever
 * @see MmlResourceFactory
 */
public class MmlResourceRetriever extends AbstractResourceRetriever {

    /** See {@link com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever#getId()} */
    public static final String MML_CATALOGUE_ID = MmlResourceFactory.MML_RESOURCE_FACTORY_ID;

    /**
     * Constructs a new, root, MML resource retriever.
     *
     * @param uri URI of the input source for this retriever
     * @param resourceFactory resource factory which created this object.
     * @throws ResourceException if there was an error opening resource using the provided URI
     */
    public MmlResourceRetriever(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException {
        // Root retriever with no parent. Its id "MML" is shared with the factory and the creator.
        super(resourceFactory, uri, MML_CATALOGUE_ID);
    }

    /**
     * No key conversion is offered, so this always returns null.
     */
    @Override
    public ResourceKey convertKeyTo(String to, ResourceKey resourceKey) {
        return null;
    }

}
