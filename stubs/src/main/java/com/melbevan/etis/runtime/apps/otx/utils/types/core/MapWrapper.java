package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the OTX runtime's map wrapper (the host runtime is not in this code base): a map.
 */
public class MapWrapper<K, V> extends LinkedHashMap<K, V> {

    public MapWrapper(Map<K, V> entries) {
        super(entries);
    }
}
