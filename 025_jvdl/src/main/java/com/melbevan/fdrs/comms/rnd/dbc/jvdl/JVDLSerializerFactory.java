/*
 * Registers the JVDL format: its id, its priority and the file extension it handles. It creates a
 * JVDLSerializer bound to this factory and the given URI.
 */
package com.melbevan.fdrs.comms.rnd.dbc.jvdl;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class JVDLSerializerFactory extends AbstractSerializerFactory {

    public static final String JVDL_SERIALIZER_FACTORY_ID = "JVDL";
    /**
     * Returned by getPriority for the base factory to compare against other factories.
     */
    public static final int JVDL_SERIALIZER_FACTORY_PRIORITY = 900;

    @Override
    public Set<String> newValidFileExtensions() {
        // Returns a new mutable set on each call, holding only the extension without a dot.
        return new HashSet<>(Arrays.asList("jvdl"));
    }

    @Override
    public Serializer newSerializer(final URI uri) {
        return new JVDLSerializer(this, uri);
    }

    @Override
    protected Serializer newSerializer(final URI uri, final ResourceRetriever parent) {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    protected Serializer newSerializer(final URI uri, final URI parentUri) {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    public String getId() {
        return JVDL_SERIALIZER_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return JVDL_SERIALIZER_FACTORY_PRIORITY;
    }
}
