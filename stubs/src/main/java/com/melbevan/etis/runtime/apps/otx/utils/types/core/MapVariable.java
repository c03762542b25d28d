package com.melbevan.etis.runtime.apps.otx.utils.types.core;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;

/**
 * Stand-in for the OTX runtime's MapVariable (the host runtime is not in this code base).
 */
public class MapVariable<K, V> extends GuardedValue<MapWrapper<K, V>> {

    public MapVariable(MapWrapper<K, V> entries) {
        super(entries);
    }
}
