package com.melbevan.fdrs.comms.rnd.dbc.api.reg;

import com.melbevan.fdrs.comms.rnd.dbc.api.SerializerFactory;

import java.net.URI;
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
 * The Class SerializerFactoryRegistry provides a mechanism for Configuration
 * Processor implementations to register with the common library so that any
 * clients can easily use the interface and not worry about the specific
 * implementation that will process the client's input file.
 * <p>
 * This implementation provided here is a light-weight implementation which will
 * be invoked via an OSGi Service Descriptor file.
 * <p>
 * The registry supports retrieval through the URI of the configuration or the
 * identifier of the Serializer Factory implementation.
 */
public class SerializerFactoryRegistry {
    
    private static final Logger LOG =
            LoggerFactory.getLogger( SerializerFactoryRegistry.class );
    
    /** The singleton to be used in the underlying implementation. By being in
     * the OSGi environment, the registry singleton instance can be
     * obtained through the Declarative Services framework and the injection
     * through the (un)bindXxxx() methods will populate this.
     * <p>
     * If not running in the OSGi environment, or when getSingleton() gets
     * called and this is null, {@link #getSingleton()} will create an instance
     * so callers of this library will not have to worry about it. */
    private static SerializerFactoryRegistry SINGLETON = null;

    /** The master registry of all serializer factory implementations found.
     * This will be populated through the OSGi DS mechanism. */
    private final SortedSet<SerializerFactory> serializerFactories;
    
    /** The variation of the registry based Serializer Factory implementation
     * Id as the key. */
    private final Map<String,SerializerFactory> factoriesById;

    /**
     * Instantiates a new serializer factory registry. The initializing of the
     * registry will register and bind any serializer factory implementations
     * that have been instantiated through OSGi's Declarative Services or Spring
     * XML dependency injection injector.
     * 
     * @throws IllegalStateException Thrown if this constructor is called more
     * than once during the lifetime of the endpoint.
     */
    public SerializerFactoryRegistry() {
        // Factories are ordered by priority, then by Id. Only the same Id with the same priority
        // compares as equal, so the set treats the second as already present and add returns false.
        this.serializerFactories = Collections.synchronizedSortedSet(
            new TreeSet<SerializerFactory>(
                    new Comparator<SerializerFactory>() {
                @Override
                public int compare( final SerializerFactory o1,
                                    final SerializerFactory o2 ) {
                    // Lower priority sorts first, so priorities 1 and 5 iterate in the order 1,
                    // then 5.
                    final int byPriority = o1.getPriority() - o2.getPriority();
                    return byPriority != 0 ? byPriority : o1.getId().compareTo( o2.getId() );
                }
            } ) );
        // The Id map lets a factory be fetched by Id without walking the sorted set. Bind and
        // unbind keep it paired with the set.
        this.factoriesById = Collections.synchronizedMap(
                new HashMap<String,SerializerFactory>() );
        if ( LOG.isDebugEnabled() ) {
            LOG.debug( "Serializer Factory Registry instantiated." );
        }
        
        // Only one registry may be built. A second construction, whether direct or through DS,
        // throws instead of silently replacing the instance that getSingleton hands out.
        if ( SINGLETON != null ) {
            throw new IllegalStateException( "The singleton Serializer Factory" +
        " Registry is already instantiated!" );
        }
        
        // Assigned only after both collections exist, so getSingleton never returns a half-built
        // registry from this constructor.
        SINGLETON = this;
    }

    /**
     * Called by the OSGi Declarative Services framework (or by a Spring XML
     * method injector) to bind an Serializer Factory implementation.
     *
     * @param serializerFactory An implementation of the custom Serializer
     * Factory interface defined by this registry.
     */
    public synchronized void bindSerializerFactory( 
            final SerializerFactory serializerFactory ) {
        if ( LOG.isDebugEnabled() ) {
            LOG.debug( "bindSerializerFactory( serializerFactory=" +
                    serializerFactory + " )" );
        }
        
        // Null is rejected before the set is touched. A null would otherwise reach the comparator
        // and fail there.
        Objects.requireNonNull( serializerFactory, "Serializer Factory is null!" );
        
        // A false result means a factory with the same priority and Id is already present. The new
        // one is only logged and is left out of both the set and the Id map.
        if ( !this.serializerFactories.add( serializerFactory ) ) {
            if ( LOG.isErrorEnabled() ) {
                LOG.error( "An Serializer Factory implementation is already registered!"
                        + " This one will be ignored." );
            }
        } else {
            
            // A repeated Id is treated as a hard error, while a repeated priority is only logged.
            // The existing Id entry is kept and the new factory is taken back out of the set.
            if ( this.factoriesById.putIfAbsent( serializerFactory.getId(),
                    serializerFactory ) != null ) {
                this.serializerFactories.remove( serializerFactory );
                throw new IllegalStateException( "A Serializer Factory " +
                        "implementation is already in the Id map!" ); 
            }
            
            if ( LOG.isTraceEnabled() ) {
                LOG.trace( "There are now " +
                        Integer.toString( this.serializerFactories.size() ) +
                        " Serializer Factory implementations registered." );
            }
        }
    }
    
    /**
     * Called by the OSGi Declarative Services framework when the managed by
     * service instance is being unregistered from the registry. This will be
     * ignored if not currently registered.
     *
     * @param serializerFactory An implementation of the custom Serializer
     * Factory interface defined by this registry.
     */
    public synchronized void unbindSerializerFactory( 
            final SerializerFactory serializerFactory ) {
        if ( LOG.isDebugEnabled() ) {
            LOG.debug( "unbindSerializerFactory( serializerFactory=" +
                    serializerFactory + " )" );
        }

        // Null is rejected for the same reason as in bind: the comparator would be called on it.
        Objects.requireNonNull( serializerFactory, "Serializer Factory is null!" );
        
        // The factory bound under this one's Id is removed, so a new instance of a bound factory
        // unbinds it and a factory ignored at bind removes none.
        final SerializerFactory bound = this.factoriesById.get( serializerFactory.getId() );
        if ( bound == null || !this.serializerFactories.remove( bound ) ) {
            if ( LOG.isDebugEnabled() ) {
                LOG.debug( "The Serializer Factory implementation is not " +
                        "registered! This one will be ignored." );
            }
        } else {
            // The map entry is removed by this factory's Id. If no entry exists under that Id, the
            // set removal still stands and this is only logged.
            if ( this.factoriesById.remove( serializerFactory.getId() ) == null ) {
                if ( LOG.isDebugEnabled() ) {
                    LOG.debug( "The Serializer Factory implementation is not " +
                            "registered in the Id map! This one will be ignored." );
                }
            }

            if ( LOG.isTraceEnabled() ) {
                LOG.trace( "There are now " +
                        Integer.toString( this.serializerFactories.size() ) +
                        " Serializer Factory implementations left registered." );
            }
        }
    }
    
    /**
     * Get the Serializer Factory to the configuration provided by the config
     * URI.
     *
     * @param configurationUri The URI of the configuration that the serializer
     *                         info should be retrieved that will be able to
     *                         understand and process the configuration
     *                         information.
     *
     * @return The Serializer Factory implementation that is registered with
     * this registry that is able to generate the serializer for the
     * configuration provided by the config URI.
     *
     */
    public SerializerFactory getSerializerFactory(
            final URI configurationUri ) {
        if ( LOG.isDebugEnabled() ) {
            LOG.debug( "getSerializerFactory( configurationUri=" +
                    configurationUri + " )" );
        }

        SerializerFactory found = null;
        
        // Iteration runs in ascending priority, so the first factory that supports the URI is the
        // one with the lowest priority number. Later matches are never consulted.
        synchronized ( this.serializerFactories ) {
        for ( final SerializerFactory rf : this.serializerFactories ) {
            
            if( rf.isSupported( configurationUri ) ) {
                found = rf;
                break;
            }
        }
        }

        if ( ( found == null ) && ( LOG.isDebugEnabled() ) ) {
            LOG.debug( "Unable to get serializer factory for configurationUri="
                    + configurationUri );
        }
        
        if ( LOG.isTraceEnabled() ) {
            LOG.trace( "getSerializerFactory(URI) return=" + found );
        }
        
        // Returns null when no factory supports the URI, including when none are registered.
        return found;
    }
    
    /**
     * Get the Serializer Factory with the given identifier. For now, it's not
     * clear exactly what the best form would be, so this is a string, but this
     * will not be global across the entire platform, just within this service.
     *
     * @param serializerFactoryId The exposed ID of the Serializer Factory
     *                            implementation that the calling application
     *                            would like to get specifically.
     *
     * @return The Serializer Factory identified by the provided Id or
     * {@code null} if not found in the registry. Do not forget to check
     * supported mime types when getting the API interface returned as not all
     * may support all API interfaces, and mime type variant.
     *
     */
    public SerializerFactory getSerializerFactory(
            final String serializerFactoryId ) {
        if ( LOG.isDebugEnabled() ) {
            LOG.debug( "getSerializerFactory( serializerFactoryId=" +
                    serializerFactoryId + " )" );
        }

        // Returns null for an unknown Id.
        final SerializerFactory found =
            this.factoriesById.get( serializerFactoryId );

        if ( ( found == null ) && ( LOG.isDebugEnabled() ) ) {
            LOG.debug( "Unable to get serializer factory for serializerFactoryId="
                    + serializerFactoryId );
        }
        
        if ( LOG.isTraceEnabled() ) {
            LOG.trace( "getSerializerFactory(String) return=" + found );
        }
        
        return found;
    }

    /**
     * Gets the singleton instance of this class.
     * <p>
     * If created by OSGi Declarative Services, then it would be best for that
     * mechanism to invoker this method rather than opt to instantiate it on
     * your own or use the constructor.
     *
     * @return The singleton instance of the serializer factory regisry for your
     * platform.
     */
    public static synchronized SerializerFactoryRegistry getSingleton() {
        // Outside OSGi, the first call creates the registry. Once an instance exists, whether
        // built here or by DS, a later attempt to construct another throws.
        if ( SINGLETON == null ) {
            
            if ( LOG.isDebugEnabled() ) {
                LOG.debug( "Serializer factory registry singleton instance is not " +
                        "instantiated by OSGi! Assuming non-OSGi environment so " +
                        "will instantiate one for you!" );
            }

            SINGLETON = new SerializerFactoryRegistry();
        }
        
        return SINGLETON;
    }
}
