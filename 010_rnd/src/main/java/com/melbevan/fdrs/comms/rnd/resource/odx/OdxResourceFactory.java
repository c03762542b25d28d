/*
 * Builds retrievers and creators for ODX resources and accepts files with the "odx" extension. The
 * public URI-only retriever method builds an OdxResourceRetriever directly, while the public
 * URI-only creator method delegates to the protected overload with a null parent. The retriever
 * overload that takes a parent returns null, and no set of key ids is supplied.
 */
package com.melbevan.fdrs.comms.rnd.resource.odx;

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

/**
 * Resource factory for odx files in the ODX catalogue.
 */
public class OdxResourceFactory extends AbstractResourceFactory {
	public static final String ODX_RESOURCE_FACTORY_ID = "ODX";
	/**
	 * Same priority value as OdxQueryFactory and OdxSerializerFactory.
	 */
	public static final int ODX_RESOURCE_PRIORITY = 600;

	@Override
	public String getId() {
		return ODX_RESOURCE_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return ODX_RESOURCE_PRIORITY;
	}

	@Override
	protected Set<String> newValidFileExtensions() {
		// The single extension is lower-case "odx" with no leading dot.
		return new HashSet<String>(Arrays.asList("odx"));
	}

	@Override
	protected Set<Integer> newValidKeyIds() {
		// Returns null rather than an empty set, so no key ids are supplied.
		return null;
	}

	@Override
	public ResourceRetriever newResourceRetriever(URI uri) throws ResourceException {
		// The retriever is built with no parent, unlike the creator path, which passes one
		// through.
		return new OdxResourceRetriever(this, uri);
	}

	@Override
	protected ResourceRetriever newResourceRetriever(
			URI uri,
			ResourceRetriever parent
	)
			throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		return null;
	}

	@Override
	public ResourceCreator newResourceCreator(URI uri) throws ResourceException {
		// Always passes a null parent, so every creator made through this public method has no
		// parent.
		return newResourceCreator(uri, null);
	}

	@Override
	protected ResourceCreator newResourceCreator(
			URI uri,
			ResourceRetriever parent
	)
			throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		return new OdxResourceCreator(this, uri, parent);
	}
}
