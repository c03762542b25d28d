package com.melbevan.fdrs.comms.rnd.resource.diag.del;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;

import java.net.URI;

/**
 * A {@link ResourceRetriever} of {@link DiagnosticDeliverable ddl content}.
 */
public class DiagDelResourceRetriever extends AbstractResourceRetriever
{
	/**
	 * The {@link ResourceRetriever} type identifier.
	 * This value will always be {@code "DDL"}.
	 */
	public static final String DDL_CATALOGUE_ID = "DDL";
	
	/**
	 * Creates a DiagDelResourceRetriever.
	 *
	 * @param resourceFactory The {@link DiagDelResourceFactory} used to
	 * construct this instance.
	 * @param access The URI of the requested resource.
	 * @throws ResourceException If this retriever was unable to be configured.
	 */
	public DiagDelResourceRetriever( final AbstractResourceFactory resourceFactory,
			final URI access ) throws ResourceException
	{
		// The catalogue id is fixed to "DDL", matching the value the creator uses.
		super( resourceFactory, access, DDL_CATALOGUE_ID );
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResourceKey convertKeyTo( final String sourceid, final ResourceKey key)
	{
		// Every call returns null, whatever sourceid or key is given.
		return null;
	}
		
}//end class DiagDelResourceRetriever
