/*
 * Supplies the base factory with MdlSerializer instances for files with the mdl extension, along
 * with the id and priority that identify this factory.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates serializers for MDL files
 */
public class MdlSerializerFactory
    extends AbstractSerializerFactory
{

    public static final String MDL_SERIALIZER_FACTORY_ID    = "MDL";
    public static final int    MDL_SERIALIZER_FACTORY_PRIORITY = 500;

    /**
     * Returns a new mutable set on each call, holding the extension without a leading dot.
     */
    public Set<String> newValidFileExtensions()
    {
        return new HashSet<>( Arrays.asList( "mdl" ) );
    }

    public Serializer newSerializer( URI uri )
    {
        // Each call builds a new serializer bound to this factory and the given URI.
        return new MdlSerializer( this, uri );
    }

    protected Serializer newSerializer( URI uri, ResourceRetriever parent )
    {
        throw new UnsupportedOperationException( "Not implemented yet!" );
    }

    protected Serializer newSerializer( URI uri, URI parentUri )
    {
        throw new UnsupportedOperationException( "Not implemented yet!" );
    }

    public String getId()
    {
        return MDL_SERIALIZER_FACTORY_ID;
    }

    public int getPriority()
    {
        return MDL_SERIALIZER_FACTORY_PRIORITY;
    }

}
