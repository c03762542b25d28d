/*
 * Registers the MML serializer under the id "MML", with priority 700 and the file extension mml,
 * and creates an MmlSerializer bound to this factory for a given path.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mml;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MmlSerializerFactory extends AbstractSerializerFactory {

    // PUBLIC ATTRIBUTES

    public static final String MML_SERIALIZER_FACTORY_ID = "MML";

    public static final int MML_SERIALIZER_FACTORY_PRIORITY = 700; 

    // PUBLIC METHODS

    @Override
    public Set<String> newValidFileExtensions() { 
        // A fresh HashSet is built on each call, so a caller can change the result without
        // affecting later calls.
        return new HashSet<>(Arrays.asList("mml")); 
    } 

    @Override
    public Serializer newSerializer(URI canonicalPath) { 
        // Each call returns a new serializer; the factory keeps no per-path state of its own.
        return new MmlSerializer(this, canonicalPath); 
    } 

    @Override
    protected Serializer newSerializer(URI canonicalPath, ResourceRetriever resIn) {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

    @Override
    protected Serializer newSerializer(URI canonicalPath, URI parentUri) {
        throw new UnsupportedOperationException("Not implemented yet!");
    }

	@Override
	public String getId() {
		return MML_SERIALIZER_FACTORY_ID;
	}

	@Override
	public int getPriority() {
		return MML_SERIALIZER_FACTORY_PRIORITY;
	}

}
