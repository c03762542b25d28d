/*
 * Builds OdxElement objects, and objects of any class implementing it, from XML through the shared
 * reflection-based unmarshalling of OdxReflectionConverter. It then marks the element for
 * appending when its position attribute is "?". Writing back to XML produces nothing.
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class OdxElementConverter extends OdxReflectionConverter {

    public OdxElementConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        // This is read from the element's own tag. An absent attribute gives null, which the check
        // below treats like any value other than "?".
        String position = reader.getAttribute("position");

        OdxElement element = (OdxElement) super.unmarshal(reader, context);
        // Only the exact string "?" sets append, and surrounding spaces are not trimmed. Any other
        // value, such as "1" or " ?", leaves the element as the superclass built it.
        if (position != null && position.equals("?")) {
            element.setAppend(true);
        }
        return element;
    }

    /**
     * @see com.thoughtworks.xstream.converters.ConverterMatcher#canConvert(java.lang.Class)
     */
    public boolean canConvert(Class clazz) {
        return OdxElement.class.isAssignableFrom(clazz);
    }

}
