/*
 * Creates MDL resources by passing the owning factory, the resource URI and the fixed catalogue id
 * "MDL" up to AbstractResourceCreator, with or without a parent retriever. Key conversion to other
 * catalogues is not offered: convertKeyTo answers null for every destination and key.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

public class MdlResourceCreator extends AbstractResourceCreator {
	
	public static final String MDL_CATALOGUE_ID = "MDL";

	public MdlResourceCreator(AbstractResourceFactory abstractResourceFactory, URI resourceUri) throws ResourceException {
		super(abstractResourceFactory, resourceUri, MDL_CATALOGUE_ID);
	}

	/**
	 * MdlResourceFactory always builds creators through this form, passing null as the parent when
	 * it has none.
	 */
	public MdlResourceCreator(AbstractResourceFactory abstractResourceFactory, URI resourceUri, ResourceRetriever parentRetriever) throws ResourceException {
		super(abstractResourceFactory, resourceUri, MDL_CATALOGUE_ID, parentRetriever);
	}

	@Override
	public ResourceKey convertKeyTo(String destinationCatalogueId, ResourceKey sourceKey) {
		// No key conversion is supported
		return null;
	}

}
