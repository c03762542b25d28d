/*
 * Factory that names itself "MDX" with priority 200, accepts the "mdx" file extension, and makes
 * MdxResourceRetriever and MdxResourceCreator instances for a URI. Each of these has a plain form
 * and a protected form that also takes a parent retriever and hands it on. The factory passes
 * itself to every instance it creates.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx;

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

public class MdxResourceFactory extends AbstractResourceFactory {

	public static final String MDX_RESOURCE_FACTORY_ID = "MDX";
	public static final int MDX_RESOURCE_PRIORITY = 200;
	
	public String getId() {
		return MDX_RESOURCE_FACTORY_ID;
	}

	public int getPriority() {
		return MDX_RESOURCE_PRIORITY;
	}

	@Override
	protected Set<String> newValidFileExtensions() {
		// A fresh mutable set is built on each call, holding the single lowercase extension
		// without a dot.
		return new HashSet<String>(Arrays.asList("mdx"));
	}

	@Override
	protected Set<Integer> newValidKeyIds() {
		return null;
	}
	
	@Override
	public ResourceRetriever newResourceRetriever(URI uri) throws ResourceException {
		return new MdxResourceRetriever(this, uri);
	}

	/**
	 * With a parent, MdxResourceRetriever.get falls back to that parent for keys the mdx store
	 * fails on and for DidRef or DtcRef values. It converts the keys through convertKeyTo.
	 */
	@Override
	protected ResourceRetriever newResourceRetriever(URI uri, ResourceRetriever parent)
			throws ResourceBadParentException, ResourceNotFoundException,
					ResourceNotAuthException, ResourceAccessException, ResourceException {
		return new MdxResourceRetriever(this, uri, parent);
	}

	@Override
	public ResourceCreator newResourceCreator(URI uri) throws ResourceException {
		return new MdxResourceCreator(this, uri);
	}
	
	@Override
	protected ResourceCreator newResourceCreator(URI uri, ResourceRetriever parent)
			throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		return new MdxResourceCreator(this, uri, parent);
	}
}
