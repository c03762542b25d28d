/*
 * Unmarshals any OdxElement by field reflection, then marks it for appending when its XML element
 * carries position="?". Marshalling is not implemented, so this converter only serves reading, and
 * it does not use the service-map helpers it inherits from OdxReflectionConverter.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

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

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        //NO SUPPORT
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // Read from the element before its children are unmarshalled; if the attribute is absent
        // or has any value other than "?", the append flag stays as the object was built.
        String position = reader.getAttribute("position");
        OdxElement odxElement = (OdxElement)super.unmarshal(reader, context);
        if((position != null) && position.equals("?")){
            odxElement.setAppend(true);
        }
        return odxElement;
    }

    @Override
    public boolean canConvert(Class type) {
        return (OdxElement.class.isAssignableFrom(type));
    }


}
