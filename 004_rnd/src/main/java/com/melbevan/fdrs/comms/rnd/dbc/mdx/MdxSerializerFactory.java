/*
 * Supplies MDX serializers for files with the "mdx" extension, under id "MDX" and priority 200.
 * The two-URI overload returns an MdxDiffSerializer only when the factory was built with
 * useMdxDiffSerializer true. Every other path, including the no-argument constructor, yields a
 * plain MdxSerializer.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.diff.MdxDiffSerializer;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MdxSerializerFactory extends AbstractSerializerFactory {

    public static final String MDX_SERIALIZATION_FACTORY_ID = "MDX";
    public static final int MDX_SERIALIZATION_PRIORITY = 200;
    /**
     * Defaults to false, so a factory built with the no-argument constructor never produces a diff
     * serializer.
     */
    private boolean useMdxDiffSerializer = false;
    private URI gmrdbUri;

    public MdxSerializerFactory() {

    }

    public MdxSerializerFactory(boolean useMdxDiffSerializer, URI gmrdbUri) {
        this.useMdxDiffSerializer = useMdxDiffSerializer;
        this.gmrdbUri = gmrdbUri;
    }

    @Override
    public Set<String> newValidFileExtensions() {
        // Builds a new mutable set on each call, so a caller can change the returned set without
        // affecting later calls.
        return new HashSet<>(Arrays.asList("mdx"));
    }

    @Override
    public Serializer newSerializer(URI uri) {
        return new MdxSerializer(this, uri);
    }

    @Override
    public Serializer newSerializer(URI mdxUri, URI gmrdbUri) {
        if(useMdxDiffSerializer) {
            return new MdxDiffSerializer(this, mdxUri, gmrdbUri);
        }
        return new MdxSerializer(this, mdxUri);
    }

    @Override
    public Serializer newSerializer(URI uri, ResourceRetriever resourceRetriever) {
        return new MdxSerializer(this, uri, resourceRetriever);
    }

    @Override
    public String getId() {
        return MDX_SERIALIZATION_FACTORY_ID;
    }

    @Override
    public int getPriority() {
        return MDX_SERIALIZATION_PRIORITY;
    }
}
