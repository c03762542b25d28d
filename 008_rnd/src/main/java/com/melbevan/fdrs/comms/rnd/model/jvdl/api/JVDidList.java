/*
 * Serializable root of a DID list, holding an id string, a Modules container and a Converters
 * collection, each with its own getter and setter.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converters;

import java.io.Serializable;

public interface JVDidList extends Serializable {

    String getId();

    void setId(String id);

    Modules getModules();

    void setModules(Modules modules);

    Converters getConverters();

    void setConverters(Converters converters);
}
