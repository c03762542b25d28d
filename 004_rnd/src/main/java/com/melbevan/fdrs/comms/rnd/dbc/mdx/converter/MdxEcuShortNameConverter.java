/*
 * Turns the text of a SHORTNAME node into an EcuShortNameImpl. It reads the current node without
 * moving the reader, leaving navigation to the caller, such as MdxAdministrationConverter.
 * Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.EcuShortNameImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxEcuShortNameConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxEcuShortNameConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext marshallingContext) {
        // Does nothing
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        EcuShortNameImpl ecuName = new EcuShortNameImpl();

        // The match is exact and case-sensitive. A node with another name yields an object whose
        // value was never set.
        if ("SHORTNAME".equals(reader.getNodeName())) {
            ecuName.setValue(reader.getValue());
        }

        return ecuName;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // Exact class equality, so a subclass of EcuShortNameImpl is not converted here.
        return EcuShortNameImpl.class.equals(type);
    }
}
