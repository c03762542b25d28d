/*
 * Base for the ODX reflection converters that adds a process-wide map from an ODX uid to the
 * services read for it. The service converter appends each parsed service under the current uid,
 * and the root converter reads that list once its document is parsed and then empties it.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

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
     * Static, so every converter instance and subclass shares one map; HashMap also accepts a null
     * uid as a key.
     */
    private static final Map<String, List<OdxService>> SERVICES = new HashMap<String, List<OdxService>>();

    public OdxReflectionConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    /**
     * Empties the list but keeps the key, so later additions for the same uid reuse that list.
     */
    protected void removeAllOdxEntriesFromMaps(String uuid){
        List<OdxService> serviceList = SERVICES.get(uuid);
        if(serviceList != null){
            serviceList.clear();
        }
    }

    protected void addServiceMapping(OdxService odxService, String uuid){
        List<OdxService> serviceList = SERVICES.get(uuid);
        if(serviceList == null){
            serviceList = new ArrayList<OdxService>();
            SERVICES.put(uuid, serviceList);
        }
        serviceList.add(odxService);
    }

    protected List<OdxService> getOdxServices(String odxUuid){
        return SERVICES.get(odxUuid);
    }
}
