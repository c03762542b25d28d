/*
 * Turns the text of an ECU_NAME node into an EcuNameImpl. It reads the current node only and never
 * moves the reader, so the caller, such as MdxAdministrationConverter's loop, owns the
 * moveDown/moveUp pairing. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.EcuNameImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxEcuNameConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxEcuNameConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        EcuNameImpl ecuName = new EcuNameImpl();

        // On any other node name, an EcuNameImpl is still returned, but with no value set. The
        // name comparison is case-sensitive.
        if ("ECU_NAME".equals(reader.getNodeName())) {
            ecuName.setValue(reader.getValue());
        }

        return ecuName;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // Only the exact EcuNameImpl class is accepted.
        return EcuNameImpl.class.equals(type);
    }
}
