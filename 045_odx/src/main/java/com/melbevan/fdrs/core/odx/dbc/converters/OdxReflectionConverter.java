/*
 * Base for the ODX reflection converters. It holds one static table grouping services by ODX uid
 * while a file is read. The service converter adds entries during unmarshalling, and the root
 * converter reads that uid's list and empties it.
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

import com.melbevan.fdrs.core.odx.api.OdxService;
import com.thoughtworks.xstream.converters.reflection.ReflectionConverter;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OdxReflectionConverter extends ReflectionConverter {

    /**
     * Static, so every converter instance and every load share it. It is a plain HashMap with no
     * locking, and a null uid works as an ordinary key.
     */
    private static final Map<String, List<OdxService>> SERVICES = new HashMap<String, List<OdxService>>();

    public OdxReflectionConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    protected void removeAllOdxEntriesFromMaps(String uid) {
        List<OdxService> entry = SERVICES.get(uid);
        // The list is cleared rather than removed, so the uid keeps an empty list that the next
        // addServiceMapping call reuses.
        if (entry != null) {
            entry.clear();
        }
    }

    protected void addServiceMapping(OdxService service, String uid) {
        List<OdxService> entry = SERVICES.get(uid);
        if (entry == null) {
            entry = new ArrayList<OdxService>();
            SERVICES.put(uid, entry);
        }
        entry.add(service);
    }

    protected List<OdxService> getOdxServices(String uid) {
        return SERVICES.get(uid);
    }
}
