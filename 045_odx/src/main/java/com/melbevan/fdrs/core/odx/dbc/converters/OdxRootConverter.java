package com.melbevan.fdrs.core.odx.dbc.converters;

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

    /**
     * @see com.thoughtworks.xstream.converters.Converter#marshal(java.lang.Object,
     *      com.thoughtworks.xstream.io.HierarchicalStreamWriter,
     *      com.thoughtworks.xstream.converters.MarshallingContext)
     */
    public void marshal(Object value, HierarchicalStreamWriter writer,
            MarshallingContext context) {

    }

    /**
     * @see com.thoughtworks.xstream.converters.Converter#unmarshal(com.thoughtworks.xstream.io.HierarchicalStreamReader,
     *      com.thoughtworks.xstream.converters.UnmarshallingContext)
     */
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        final String uid = reader.getAttribute("uid");
        // Must be in the context before the children are unmarshalled, since OdxServiceConverter
        // reads it to file each service under this uid.
        context.put("ODX_UID", uid);

        try {
            OdxImpl odx = (OdxImpl) super.unmarshal(reader, context);
            // Services reach the map during super.unmarshal, so they can only be collected after it
            // returns. Clearing them afterwards keeps a later load with the same uid from receiving
            // them again. A file without services leaves none under its uid.
            final List<OdxService> services = getOdxServices(uid);
            if (services != null) {
                for (OdxService service : services) {
                    odx.addService(service);
                }
            }
            return odx;
        } finally {
            // The Odx is self contained, so remove all entries from the table for this ODX
            removeAllOdxEntriesFromMaps(uid);
        }
    }

    /**
     * @see com.thoughtworks.xstream.converters.ConverterMatcher#canConvert(java.lang.Class)
     */
    public boolean canConvert(Class clazz) {
        return OdxImpl.class.isAssignableFrom(clazz);
    }

}
