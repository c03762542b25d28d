/*
 * Unmarshals each OdxService by reflection and files it in the shared table under the uid of the
 * ODX being read. The root converter can then attach every service once the whole file has been
 * read. Writing back to XML produces nothing.
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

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
        // The root converter stores the uid under "ODX_UID" before its children are read. If the
        // root element had no uid attribute, the value is null and the service is filed under a
        // null key.
        final String uid = (String) context.get("ODX_UID");
        OdxService service = (OdxService) super.unmarshal(reader, context);
        // Recorded only after super.unmarshal returns, so a service whose body fails to unmarshal
        // never reaches the table.
        addServiceMapping(service, uid);

        return service;
    }

    /**
     * @see com.thoughtworks.xstream.converters.ConverterMatcher#canConvert(java.lang.Class)
     */
    public boolean canConvert(Class clazz) {
        return OdxService.class.isAssignableFrom(clazz);
    }

}
