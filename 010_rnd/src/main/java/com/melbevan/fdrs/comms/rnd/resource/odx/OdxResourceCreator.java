/*
 * Creates ODX resources under the "ODX" catalogue id, handing the factory, the URI and the parent,
 * which may be null, to the base creator.
 */
package com.melbevan.fdrs.comms.rnd.resource.odx;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

public class OdxResourceCreator extends AbstractResourceCreator {
	/**
	 * Same text as the query factory's catalogue id.
	 */
	public static final String ODX_CATALOGUE_ID = "ODX";

	/**
	 * The parent may be null, because OdxResourceFactory.newResourceCreator(URI) passes null.
	 */
	public OdxResourceCreator(AbstractResourceFactory resourceFactory, URI uri, ResourceRetriever parent) throws ResourceException {
		super(resourceFactory, uri, ODX_CATALOGUE_ID, parent);
	}

	/**
	 * Returns null whatever the target catalogue and key are, so no key is converted into another
	 * catalogue's form.
	 */
	@Override
	public ResourceKey convertKeyTo(String to, ResourceKey resourceKey) {
		return null;
	}
}
