/*
 * Retrieves ODX resources from a URI under the "ODX" catalogue id; unlike the creator, it takes no
 * parent retriever.
 */
package com.melbevan.fdrs.comms.rnd.resource.odx;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

public class OdxResourceRetriever extends AbstractResourceRetriever {
	/**
	 * Same text as the query factory's catalogue id.
	 */
	public static final String ODX_CATALOGUE_ID = "ODX";

	public OdxResourceRetriever(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException {
		super(resourceFactory, uri, ODX_CATALOGUE_ID);
	}

	/**
	 * Returns null for any catalogue id and key, so no key is translated into another catalogue.
	 */
	@Override
	public ResourceKey convertKeyTo(String catalogueId, ResourceKey resourceKey) {
		return null;
	}
}
