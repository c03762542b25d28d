/*
 * Plugs MDL support into the resource framework by reporting id "MDL" and priority 500, claiming
 * the "mdl" file extension, and building MDL retrievers and creators. Public creator requests are
 * routed through the protected overload with a null parent. Both creator paths therefore end in
 * the same MdlResourceCreator constructor, which receives the parent as given.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdl;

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
 * MDL file resource factory. Supported extensions are "mdl".
 */
public class MdlResourceFactory extends AbstractResourceFactory {

	public static final String MDL_RESOURCE_FACTORY_ID = "MDL";
	
	public static final int MDL_RESOURCE_PRIORITY = 500;

	@Override
	public String getId() {
		
		return MDL_RESOURCE_FACTORY_ID;
	}

	@Override
	public int getPriority() {

		return MDL_RESOURCE_PRIORITY;
	}

	/**
	 * Builds a fresh mutable set on each call, so changes to one returned set don't reach later
	 * calls. The set holds only the lowercase extension "mdl".
	 */
	@Override
	protected Set<String> newValidFileExtensions() {

		// Register used file extensions ...
		return new HashSet<String>(Arrays.asList("mdl"));
	}

	@Override
	protected Set<Integer> newValidKeyIds() {
		
		return null;
	}

	@Override
	public ResourceRetriever newResourceRetriever(URI resourceUri) 
			throws ResourceException {

		// Each call makes a new retriever bound to this factory and URI; the retriever fixes its
		// catalogue id to "MDL".
		return new MdlResourceRetriever(this, resourceUri);
	}

	@Override
	protected ResourceRetriever newResourceRetriever(URI resourceUri, ResourceRetriever parentRetriever)
			throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException,
			ResourceAccessException, ResourceException {

		return null;
	}

	@Override
	public ResourceCreator newResourceCreator(URI resourceUri) throws ResourceException {

		// A null parent lets both creator entry points share the single construction step below.
		return newResourceCreator(resourceUri, null);
	}

	@Override
	protected ResourceCreator newResourceCreator(URI resourceUri, ResourceRetriever parentRetriever)
			throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException,
			ResourceException {

		return new MdlResourceCreator(this, resourceUri, parentRetriever);
	}

}
