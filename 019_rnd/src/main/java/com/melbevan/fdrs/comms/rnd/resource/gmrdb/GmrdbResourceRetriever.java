/*
 * Resource retriever bound to catalogue "GMRDB". GmrdbResourceFactory builds it from a URI and
 * passes itself in. Asking it to convert a key to any catalogue returns null.
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

public class GmrdbResourceRetriever extends AbstractResourceRetriever {
	public static final String GMRDB_CATALOGUE_ID = "GMRDB";

	public GmrdbResourceRetriever(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException {
		super(resourceFactory, uri, GMRDB_CATALOGUE_ID);
	}

	@Override
	public ResourceKey convertKeyTo(String catalogueId, ResourceKey resourceKey) {
		return null;
	}
}
