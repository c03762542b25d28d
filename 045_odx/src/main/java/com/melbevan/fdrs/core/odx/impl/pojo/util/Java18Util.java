/*
 * Returns the mapped value, even a null one for a present key, otherwise the default.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.util;

import java.util.Map;

public final class Java18Util {

    private Java18Util() {}

    public static <V> V getOrDefaultJava18(Map<?, V> map, String key, V defaultValue) {
        V value;
        return (((value = map.get(key)) != null) || map.containsKey(key)) ? value : defaultValue;
    }

}
