/*
 * Registers the ODX serializer under id "ODX" with priority 600 and the single file extension
 * "odx". Only the URI-only newSerializer builds an OdxSerializer, passing this factory and the
 * URI. The two overloads that take a parent throw UnsupportedOperationException.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OdxSerializerFactory extends AbstractSerializerFactory {

    public static final String ODX_SERIALIZER_FACTORY_ID = "ODX";
    public static final int ODX_SERIALIZER_FACTORY_PRIORITY = 600;

    @Override
    public Set<String> newValidFileExtensions() {
        // A new mutable set is built on each call.
        return new HashSet<>(Arrays.asList("odx"));
    }

    @Override
    public Serializer newSerializer(URI uri) {
        return new OdxSerializer(this, uri);
    }

    @Override
    protected Serializer newSerializer(URI uri, ResourceRetriever parent) {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    protected Serializer newSerializer(URI uri, URI parentUri) {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    public String getId() {
        return ODX_SERIALIZER_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return ODX_SERIALIZER_FACTORY_PRIORITY;
    }
}
