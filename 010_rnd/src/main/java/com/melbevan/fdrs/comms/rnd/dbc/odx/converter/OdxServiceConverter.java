/*
 * Unmarshals any OdxService by reflection and records it in the shared map under the uid that the
 * enclosing root converter placed in the context, so the root can attach it once its own fields
 * are read.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

import com.melbevan.fdrs.core.odx.api.OdxService;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class OdxServiceConverter extends OdxReflectionConverter {

    public OdxServiceConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        //NO SUPPORT
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // This is null when no root converter has set the key, and the service is then filed under
        // the null key.
        String uuid = (String)context.get("ODX_UID");
        OdxService odxService = (OdxService)super.unmarshal(reader, context);
        addServiceMapping(odxService, uuid);
        return odxService;
    }

    @Override
    public boolean canConvert(Class type) {
        return (OdxService.class.isAssignableFrom(type));
    }
}
