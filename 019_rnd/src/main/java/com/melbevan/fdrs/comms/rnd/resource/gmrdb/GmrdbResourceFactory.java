/*
 * Resource factory for GMRDB resources. It reports id "GMRDB" and priority 800 and accepts files
 * with the "gdx" extension. A retriever is built directly from a URI. A creator is always built
 * through the parent-taking method, with null as the parent when only a URI is supplied. The
 * factory passes itself into every retriever and creator it builds, so they can refer back to it.
 */
package com.melbevan.fdrs.comms.rnd.resource.gmrdb;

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

public class GmrdbResourceFactory extends AbstractResourceFactory {
	public static final String GMRDB_RESOURCE_FACTORY_ID = "GMRDB";
	public static final int GMRDB_RESOURCE_PRIORITY = 800;

	@Override
	public String getId() {
		return GMRDB_RESOURCE_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return GMRDB_RESOURCE_PRIORITY;
	}

	@Override
	protected Set<String> newValidFileExtensions() {
		// A new set is built on each call, and its single extension is written without a leading
		// dot.
		return new HashSet<String>(Arrays.asList("gdx"));
	}

	@Override
	protected Set<Integer> newValidKeyIds() {
		return null;
	}

	@Override
	public ResourceRetriever newResourceRetriever(URI uri) throws ResourceException {
		// Uses the retriever constructor that takes no parent.
		return new GmrdbResourceRetriever(this, uri);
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
		// Sends the URI-only request through the parent-taking method with a null parent, so there
		// is a single place where creators are built.
		return newResourceCreator(uri, null);
	}

	@Override
	protected ResourceCreator newResourceCreator(
			URI uri,
			ResourceRetriever parent
	)
			throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException {
		return new GmrdbResourceCreator(this, uri, parent);
	}
}
