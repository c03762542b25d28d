/*
 * Plain holder for a DID list's id, modules and converters, with a getter and setter for each and
 * no XML mapping of its own.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.JVDidList;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Modules;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converters;

public class JVDidListImpl implements JVDidList {

    /**
     * These references start null and are only filled through the setters.
     */
    protected Modules modules;
    protected Converters converters;

    protected String id;

    public Modules getModules() {
        return modules;
    }

    public void setModules(Modules value) {
        this.modules = value;
    }

    public Converters getConverters() {
        return converters;
    }

    public void setConverters(Converters value) {
        this.converters = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
