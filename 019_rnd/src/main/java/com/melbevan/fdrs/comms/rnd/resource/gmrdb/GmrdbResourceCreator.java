/*
 * Resource creator bound to catalogue "GMRDB", built either from a URI alone or from a URI plus a
 * parent retriever. GmrdbResourceFactory builds it through its parent-taking method and passes
 * null when no parent is given. Asking it to convert a key to any other catalogue returns null.
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

public class GmrdbResourceCreator extends AbstractResourceCreator {
	public static final String GMRDB_CATALOGUE_ID = "GMRDB";

	public GmrdbResourceCreator(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException {
		super(resourceFactory, uri, GMRDB_CATALOGUE_ID);
	}

	public GmrdbResourceCreator(AbstractResourceFactory resourceFactory, URI uri, ResourceRetriever parent) throws ResourceException {
		super(resourceFactory, uri, GMRDB_CATALOGUE_ID, parent);
	}

	@Override
	public ResourceKey convertKeyTo(String to, ResourceKey resourceKey) {
		return null;
	}
}
