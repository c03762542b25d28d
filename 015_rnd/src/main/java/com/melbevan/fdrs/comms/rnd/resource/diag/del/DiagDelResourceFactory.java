/*
 * Fills in the DDL-specific settings that AbstractResourceFactory asks for: id "DDL", priority
 * 5000, the single file extension "ddl" and null key ids. It also builds retrievers and creators
 * that hold a reference back to this factory. The one-argument newResourceCreator hands off to the
 * two-argument version with a null parent, so each creator comes from one place. Creators and
 * retrievers are both tagged with the catalogue id "DDL", the same string getId returns.
 */
package com.melbevan.fdrs.comms.rnd.resource.diag.del;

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
 * The {@link ResourceFactory} for {@link DiagnosticDeliverable ddl content}.
 */
public class DiagDelResourceFactory extends AbstractResourceFactory {

    /**
     * The ID that identifies DDL resource factories.
     */
    public static final String DDL_RESOURCE_FACTORY_ID = "DDL";
	
	/**
	 * The default priority for diagDelFactories.
	 */
	public static final int DDL_RESOURCE_PRIORITY = 5000;
	
    /**
     * {@inheritDoc}
     */
	@Override
	public String getId()
	{
		// The value matches DDL_CATALOGUE_ID in DiagDelResourceCreator and
		// DiagDelResourceRetriever, so factory, creator and retriever all carry the same "DDL"
		// string.
		return (DDL_RESOURCE_FACTORY_ID);
	}//end method getId
	
    /**
     * {@inheritDoc}
     */
	public int getPriority()
	{
		// Fixed value: every instance reports 5000, whatever its state.
		return (DDL_RESOURCE_PRIORITY);
	}//end method getPriority
	
    /**
     * {@inheritDoc}
     */
	@Override
	protected Set<String> newValidFileExtensions()
	{
		// Builds a new mutable set on each call, holding only the lowercase extension "ddl"
		// without a leading dot.
		return (new HashSet<String>(
			Arrays.asList( "ddl" ) ) );
	}//end method newValidFileExtensions
	
    /**
     * {@inheritDoc}
     */
	@Override
	protected Set<Integer> newValidKeyIds()
	{
		return (null);	//no keys, so return null
	}//end method newValidKeyIds

    @Override
    public ResourceRetriever newResourceRetriever( final URI access ) throws ResourceException
    {
        // Passes this factory and the URI, and no parent retriever, so the retriever is tied back
        // to the factory that made it.
        return new DiagDelResourceRetriever( this, access );
    }

    @Override
    protected ResourceRetriever newResourceRetriever( final URI access, final ResourceRetriever parentRetriever)
            throws ResourceBadParentException, ResourceNotFoundException, ResourceNotAuthException, ResourceAccessException, ResourceException {
        return null;
    }

    @Override
    public ResourceCreator newResourceCreator( final URI access )  throws ResourceException
    {
        // Passes a null parent, so this path and a parented request both end up building a
        // DiagDelResourceCreator in the same method.
        return newResourceCreator(access, null);
    }//end method newResourceCreator

    @Override
    protected ResourceCreator newResourceCreator( final URI access, final ResourceRetriever parentRetriever )
            throws ResourceBadParentException, ResourceNotAuthException, ResourceAccessException, ResourceException
    {
        // Makes a new creator on every call, passing along whatever parent was given, including
        // the null from the one-argument overload.
        return new DiagDelResourceCreator( this, access , parentRetriever);
    }//end method newResourceCreator


}//end class DiagDelResourceFactory
