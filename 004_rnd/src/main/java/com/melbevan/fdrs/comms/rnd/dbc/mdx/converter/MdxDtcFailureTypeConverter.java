/*
 * Reads a DTC failure-type element reflectively through the superclass and then registers the
 * resulting object through the inherited addFailureType together with the MDX uid from the
 * context. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.DtcFailureTypeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxDtcFailureTypeConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxDtcFailureTypeConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        // The superclass fills the fields from this element. The cast relies on canConvert
        // accepting only DtcFailureTypeImpl.
        DtcFailureTypeImpl dtcFailureType = (DtcFailureTypeImpl) super.unmarshal(reader, context);
        String mdxUid = (String) context.get("MDX_UID");
        // Registration happens only after the object is fully populated, so whatever stores it
        // sees complete field values.
        this.addFailureType(dtcFailureType, mdxUid);
        return dtcFailureType;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // An exact class match, so subclasses are routed elsewhere.
        return DtcFailureTypeImpl.class.equals(type);
    }
}
