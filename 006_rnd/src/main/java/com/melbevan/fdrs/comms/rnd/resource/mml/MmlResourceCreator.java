package com.melbevan.fdrs.comms.rnd.resource.mml;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

/**
 * MML resource creator used by the RND core API. Created by the
 * {@linkplain MmlResourceFactory MML resource factory}.
 *
 * @see com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator
 * @see MmlResourceRetriever
 */
public class MmlResourceCreator extends AbstractResourceCreator {

    /** See {@link com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator#getId()} */
    public static final String MML_CATALOGUE_ID = MmlResourceFactory.MML_RESOURCE_FACTORY_ID;

    /**
     * Constructs a new, root, MML resource creator.
     *
     * @param uri URI of the input source for this creator
     * @param resourceFactory resource factory which created this object.
     * @throws ResourceException if there was an error opening resource using the provided URI
     */
    public MmlResourceCreator(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException {
        // Root creator with no parent. Its id is "MML", the same as the factory's.
        super(resourceFactory, uri, MML_CATALOGUE_ID);
    }

    /**
     * Constructs a new MML resource creator.
     *
     * @param uri URI of the input source for this creator
     * @param resourceFactory resource factory which created this object.
     * @param parent parent resource
     * @throws ResourceException if there was an error opening resource using the provided URI or there was a problem using the parent argument
     */
    public MmlResourceCreator(AbstractResourceFactory resourceFactory, URI uri, ResourceRetriever parent)
            throws ResourceException {
        // parent may be null, because MmlResourceFactory.newResourceCreator(uri) passes null here.
        // Root and child creators therefore both come through this constructor.
        super(resourceFactory, uri, MML_CATALOGUE_ID, parent);
    }

    /**
     * No key conversion is offered, so this returns null for every target and key.
     */
    @Override
    public ResourceKey convertKeyTo(String to, ResourceKey resourceKey) {
        return null;
    }
}
