/*
 * Reads an IO control parameter reflectively through the superclass and registers it through the
 * inherited addIocpMapping under the MDX uid taken from the context. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.IoControlParameterImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxIoControlParameterConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxIoControlParameterConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext marshallingContext) {
        // Does nothing
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // The cast holds because canConvert admits only IoControlParameterImpl.
        IoControlParameterImpl IocpImpl = (IoControlParameterImpl)super.unmarshal(reader, context);
        String mdxUid = (String) context.get("MDX_UID");
        // Registration follows population, so the mapping receives the filled-in parameter.
        this.addIocpMapping(IocpImpl, mdxUid);
        return IocpImpl;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean canConvert(Class type) {
        // Subclasses of IoControlParameterImpl are not matched.
        return IoControlParameterImpl.class.equals(type);
    }
}
