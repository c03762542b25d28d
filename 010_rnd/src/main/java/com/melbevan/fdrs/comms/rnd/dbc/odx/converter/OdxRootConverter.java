/*
 * Unmarshals the ODX root and attaches the services parsed inside it. The root's uid attribute is
 * put into the unmarshalling context before the children are read, so OdxServiceConverter can file
 * each service under it in the shared map. After reflection finishes, the root copies that list
 * onto the OdxImpl.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.List;

public class OdxRootConverter extends OdxReflectionConverter {

    public OdxRootConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        //NO SUPPORT
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        String uuid = reader.getAttribute("uid");
        // Must come before super.unmarshal, because nested service converters look the uid up
        // while it runs.
        context.put("ODX_UID", uuid);
        try {
            OdxImpl odx = (OdxImpl)super.unmarshal(reader, context);
            List<OdxService> odxServices = getOdxServices(uuid);
            // no services were registered for an ODX without service elements
            if(odxServices != null){
                for(OdxService odxService : odxServices){
                    odx.addService(odxService);
                }
            }
            return odx;
        } finally {
            // Runs on success or failure, so a broken parse leaves no services behind to be
            // attached to a later root with the same uid.
            removeAllOdxEntriesFromMaps(uuid);
        }
    }

    @Override
    public boolean canConvert(Class type) {
        return (OdxImpl.class.isAssignableFrom(type));
    }
}
