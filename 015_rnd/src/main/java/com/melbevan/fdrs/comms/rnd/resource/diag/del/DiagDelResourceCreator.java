package com.melbevan.fdrs.comms.rnd.resource.diag.del;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;

import java.net.URI;

/**
 * A {@link ResourceCreator} of {@link DiagnosticDeliverable} content.
 */
public class DiagDelResourceCreator extends AbstractResourceCreator
{
	/**
	 * The catalogue identifier of this creator.
	 * This value will always be {@code "DDL"}.
	 */
	public static final String DDL_CATALOGUE_ID = "DDL";
	
	/**
	 * Creates a DiagDelResourceCreator without a parent ResourceRetriever
	 * 
	 * @param resourceFactory The {@link DiagDelResourceFactory} used to
	 * construct this instance.
	 * @param access The URI of the requested resource.
	 * @throws ResourceException If this creator was unable to be configured.
	 */
	public DiagDelResourceCreator( final AbstractResourceFactory resourceFactory, final URI access )
			throws ResourceException
	{
		// The catalogue id is fixed to "DDL" for every creator built here.
		super( resourceFactory, access, DDL_CATALOGUE_ID );
	}
	
	/**
	 * Creates a DiagDelResourceCreator with a specified parent ResourceRetriever
	 * 
	 * @param resourceFactory The {@link DiagDelResourceFactory} used to
	 * construct this instance.
	 * @param access The URI of the requested resource.
	 * @param parentRetriever a ResourceRetriever to associate with this creator.
	 * @throws ResourceException If this creator was unable to be configured.
	 */
	public DiagDelResourceCreator( final AbstractResourceFactory resourceFactory, final URI access,
			final ResourceRetriever parentRetriever ) throws ResourceException
	{
		// parentRetriever may be null, since DiagDelResourceFactory passes null when no parent is
		// given.
		super( resourceFactory, access, DDL_CATALOGUE_ID, parentRetriever );
	}
	
	@Override
	public ResourceKey convertKeyTo( final String sourceid, final ResourceKey key)
	{
		// Every call returns null, whatever sourceid or key is given.
		return null;
	}
}//end class DiagDelResourceCreator
