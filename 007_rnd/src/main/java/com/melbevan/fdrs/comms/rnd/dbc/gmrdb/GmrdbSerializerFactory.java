/*
 * Registers the GMRDB format under the ID GMRDB with priority 800, claims the gdx file extension,
 * and creates a GmrdbSerializer for a given URI.
 */
package com.melbevan.fdrs.comms.rnd.dbc.gmrdb;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GmrdbSerializerFactory extends AbstractSerializerFactory
{

    public static final String GMRDB_SERIALIZATION_FACTORY_ID = "GMRDB";
    public static final int    GMRDB_SERIALIZATION_PRIORITY   = 800;

    @Override
    public Set<String> newValidFileExtensions()
    {
        // A new set is built on each call, so a caller may change it without affecting other
        // callers.
        return new HashSet<String>( Arrays.asList( "gdx" ) );
    }

    @Override
    public Serializer newSerializer( URI uri )
    {
        return new GmrdbSerializer( this, uri );
    }

    @Override
    protected Serializer newSerializer( URI uri, ResourceRetriever parent )
    {
        // Both overloads that take a parent throw UnsupportedOperationException; only the URI-only
        // overload creates a serializer.
        throw new UnsupportedOperationException( "Not implemented yet!" );
    }

    @Override
    protected Serializer newSerializer( URI uri, URI parentUri )
    {
        throw new UnsupportedOperationException( "Not implemented yet!" );
    }

    @Override
    public String getId()
    {
        return GMRDB_SERIALIZATION_FACTORY_ID;
    }

    @Override
    public int getPriority()
    {
        return GMRDB_SERIALIZATION_PRIORITY;
    }

}
