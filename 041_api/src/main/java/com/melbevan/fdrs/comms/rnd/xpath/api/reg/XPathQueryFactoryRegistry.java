package com.melbevan.fdrs.comms.rnd.xpath.api.reg;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQueryFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XPath query factory registry that services register with and retrieve factories from. 
 * {@link XPathQueryFactory}s register themselves here and are looked up for a given
 * {@link ResourceRetriever} or by ID.
 *
 */
public class XPathQueryFactoryRegistry
{
    /**
     * Logger
     */
    private static final Logger LOG = LoggerFactory.getLogger( XPathQueryFactoryRegistry.class );
    
    /**
     * Singleton instance.  Makes it easier to retrieve the registry when not using OSGi
     */
    private static XPathQueryFactoryRegistry SINGLETON = null;
    
    // Factories ordered by ascending priority value, so the lowest value is tried first
    private final SortedSet< XPathQueryFactory > factories = 
            Collections.synchronizedSortedSet( new TreeSet<XPathQueryFactory>( new Comparator< XPathQueryFactory >()
        {
            // Equal priorities are ordered by ID, so the TreeSet rejects only a second factory with
            // the same priority and ID.
            @Override
            public int compare( XPathQueryFactory o1, XPathQueryFactory o2 )
            {
                // The subtraction cannot overflow while priorities stay in the documented range of
                // zero or more. For example, 0 - 5 = -5, so priority 0 sorts first.
                final int byPriority = o1.getPriority() - o2.getPriority();
                return byPriority != 0 ? byPriority : o1.getId().compareTo( o2.getId() );
            }
        } ) );
    /**
     * Kept in step with the sorted set: bind adds to both and unbind removes from both, so ID
     * lookups see the same factories as priority lookups.
     */
    private final Map< String, XPathQueryFactory > factoriesById = Collections.synchronizedMap( 
            new HashMap< String, XPathQueryFactory >() );

    /**
     * Constructor
     * 
     * Disallows extenders or users of the API from creating
     * their own instances of the Registry - It should only be used as a singleton.
     * 
     * @throws IllegalStateException if the singleton registry is already instantiated
     */
    public XPathQueryFactoryRegistry()
    {
        if ( LOG.isDebugEnabled() )
        {
            LOG.debug( "XPath Query Factory Registry instantiated." );
        }

        // The assignment below makes an instance built by the container the one that getSingleton
        // returns. Any later construction throws.
        if ( SINGLETON != null )
        {
            throw new IllegalStateException( "The singleton XPath Query Factory Registry is already instantiated!" );
        }
        SINGLETON = this;
    }
    
    /**
     * Call this when binding to the XPathQueryFactory.
     * 
     * @param xPathQueryFactory The XPath query factory. This may not be null. It is up to the caller to 
     * ensure that the XPathQueryFactory can be bound to. In some cases, the XPathQueryFactory implementation may provide
     * methods that can be used to ensure that the XPathQueryFactory is valid.
     * @throws IllegalStateException if a factory with the same ID is already registered
     * @see ResourceRetriever
     */
    public synchronized void bindXPathQueryFactory( final XPathQueryFactory xPathQueryFactory )
    {
        if ( LOG.isDebugEnabled() )
        {
            LOG.debug( "bindXPathQueryFactory( xPathQueryFactory=" + xPathQueryFactory + " )" );
        }
        
        Objects.requireNonNull( xPathQueryFactory, "XPath Query Factory is null!" );
        
        // add returns false when a factory of the same priority and ID is already held, because
        // the comparator decides equality. In that case this factory is not put in the ID map
        // either.
        if ( factories.add( xPathQueryFactory ) == false )
        {
            if ( LOG.isErrorEnabled() )
            {
                LOG.error( "An XPath Query Factory implementation is already registered! This one will be ignored." );
            }
        }
        else
        {
            // A factory already held under this ID means the ID was already taken.
            if ( factoriesById.containsKey( xPathQueryFactory.getId() ) )
            {
                factories.remove( xPathQueryFactory );
                // Could be attempting to register a factory with an ID that's already been registered.
                throw new IllegalStateException( "An XPath Query Factory implementation is already in the Id map!" );
            }
            factoriesById.put( xPathQueryFactory.getId(), xPathQueryFactory );
            
            if ( LOG.isTraceEnabled() )
            {
                LOG.trace( "There are now " + Integer.toString( factories.size() ) + 
                    " XPath Query Factory implementations registered." );
            }
        }
    }
    
    /**
     * Unregister an XPathQueryFactory
     * 
     * @param xPathQueryFactory The XPath query factory. This may not be null. 
     */
    public synchronized void unbindXPathQueryFactory( final XPathQueryFactory xPathQueryFactory )
    {
        if ( LOG.isDebugEnabled() )
        {
            LOG.debug( "unbindXPathQueryFactory( xPathQueryFactory=" + xPathQueryFactory + " )" );
        }
        
        Objects.requireNonNull( xPathQueryFactory, "XPath Query Factory is null!" );
        
        // The factory bound under this one's ID is removed, so a new instance of a bound factory
        // unbinds it and a factory ignored at bind removes none.
        final XPathQueryFactory bound = factoriesById.get( xPathQueryFactory.getId() );
        if ( bound == null || factories.remove( bound ) == false )
        {
            if ( LOG.isDebugEnabled() )
            {
                LOG.debug( "The XPath Query Factory implementation is not registered! This one will be ignored." );
            }
        }
        else
        {
            // A missing ID map entry is only logged, not thrown, so unbinding does not fail here.
            if ( factoriesById.remove( xPathQueryFactory.getId() ) == null )
            {
                if ( LOG.isDebugEnabled() )
                {
                    LOG.debug( "The XPath Query Factory implementation is not registered in the Id map! "
                            + "This one will be ignored." );
                }
            }
            
            if ( LOG.isTraceEnabled() )
            {
                LOG.trace( "There are now " + Integer.toString( factories.size() ) + 
                        " XPath Query Factory implementations left registered." );
            }
        }
    }
    
    /**
     * Gets the first XPathQueryFactory that can handle the specified ResourceRetriever.
     * 
     * @param resourceRetriever The ResourceRetriever to create the XPathQueryFactory for. This may be null.
     * @param xPathQuery The XPath query. If not null then this will only match against the ResourceRetriever if the XPathQuery
     * can be supported by the ResourceRetriever. If the xPathQuery is null, then this will match based merely on 
     * whether the ResourceRetriever can be queried by XPath. It is up to the caller to check whether the syntax of 
     * the XPathQuery is valid.
     * @return The XPathQueryFactory for the ResourceRetriever if there is one.
     * Will be null if there is no XPathQueryFactory for the ResourceRetriever
     */
    public XPathQueryFactory getXPathQueryFactory( final ResourceRetriever resourceRetriever, final String xPathQuery )
    {
        if ( LOG.isDebugEnabled() )
        {
            LOG.debug( "getXPathQueryFactory( resourceRetriever=" + resourceRetriever + 
                    ", xPathQuery=" + xPathQuery + " )" );
        }
        
        XPathQueryFactory found = null;
        
        // Iteration follows ascending priority value, so the first factory whose isSupported
        // accepts the pair wins even if later ones also match. A null retriever or query is passed
        // straight to isSupported.
        synchronized ( factories )
        {
            for ( XPathQueryFactory xpqf : factories )
            {
                if ( xpqf.isSupported( resourceRetriever, xPathQuery ) == true )
                {
                    found = xpqf;
                    break;
                }
            }
        }
        
        // Finding no match is not an error here, and the caller gets null.
        // XPathQueryFactoryRegistryUtil turns that into an exception.
        if ( found == null )
        {
            if ( LOG.isDebugEnabled() )
            {
                LOG.debug( "Unable to get xpath query factory for " + 
                        "resourceRetriever=" + resourceRetriever +
                        " and xPathQuery=" + xPathQuery );
            }
        }
        
        if ( LOG.isTraceEnabled() )
        {
            LOG.trace( "geXPathQueryFactory(ResourceRetriever,String) return=" + found );
        }
        
        return found;
    }
    
    /**
     * Directly retrieve the XPathQueryFactory by ID. Callers could use this method if creating an XPath query for
     * a ResourceRetriever out of band using known details about the factory. Of course, the XPath factory
     * would have to have been registered using the {@link #bindXPathQueryFactory(XPathQueryFactory)} method.
     * 
     * @param xPathQueryFactoryId The ID of the XPath query factory.
     * @return The XPath query factory if registered in this registry.
     * Will be null if there is no XPathQueryFactory for the ID.
     */
    public XPathQueryFactory getXPathQueryFactory( final String xPathQueryFactoryId )
    {
        if ( LOG.isDebugEnabled() )
        {
            LOG.debug( "getXPathQueryFactory( xPathQueryFactoryId=" + xPathQueryFactoryId + " )" );
        }
        
        // A missing ID yields null rather than an exception.
        XPathQueryFactory found = factoriesById.get( xPathQueryFactoryId );
        
        if ( found == null )
        {
            if ( LOG.isDebugEnabled() )
            {
                LOG.debug( "Unable to get xpath query factory for " + 
                        "xPathQueryFactoryId=" + xPathQueryFactoryId );
            }
        }
        
        if ( LOG.isTraceEnabled() )
        {
            LOG.trace( "getXPathQueryFactory(String) return=" + found );
        }
        
        return found;
    }
    
    /**
     * Returns a singleton of the XPathQueryFactoryRegistry, creating one if none exists yet.
     * This does not conform 100% correctly to the singleton pattern but it 
     * avoids retrieving this from the Service Registry within OSGi.
     * @return Singleton instance of the registry
     */
    public static synchronized XPathQueryFactoryRegistry getSingleton()
    {
        // Creates an instance lazily when the container has not built one. The constructor sets
        // SINGLETON itself, so the assignment below stores the same object.
        if ( SINGLETON == null )
        {
            if ( LOG.isDebugEnabled() )
            {
                LOG.debug("XPath query factory registry singleton instance is not instantiated by OSGi! "
                    + "Assuming non-OSGi environment so will instantiate one for you!");
            }
            SINGLETON = new XPathQueryFactoryRegistry();
        }     
        return SINGLETON;
    }
}
