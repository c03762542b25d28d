package com.melbevan.etis.runtime.apps.otx.utils.types.datatype;

import java.util.Map;

/**
 * Stand-in for the OTX runtime's Structure (the host runtime is not in this code base): named
 * values, kept in the map it was given.
 */
public class Structure {

    private final Map<String, Object> values;

    public Structure(Map<String, Object> values, Map<String, Object> definition) {
        this.values = values;
    }

    public Object getMapValue(String name) {
        return values.get(name);
    }

    public void setMapValue(String name, Object value) {
        values.put(name, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
