/*
 * Reads MDL resources through AbstractResourceRetriever, fixing the catalogue id to "MDL" for
 * every instance. Unlike MdlResourceCreator, it takes no parent retriever. convertKeyTo returns
 * null for any target catalogue, so callers get no translated key from it.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

public class MdlResourceRetriever extends AbstractResourceRetriever {

	public static final String MDL_CATALOGUE_ID = "MDL";
	
	public MdlResourceRetriever(AbstractResourceFactory abstractResourceFactory, URI resourceUri) throws ResourceException {
		super(abstractResourceFactory, resourceUri, MDL_CATALOGUE_ID );
	}

	@Override
	public ResourceKey convertKeyTo(String destinationCatalogueId, ResourceKey sourceKey) {
		// No key conversion is supported
		return null;
	}
	
}
