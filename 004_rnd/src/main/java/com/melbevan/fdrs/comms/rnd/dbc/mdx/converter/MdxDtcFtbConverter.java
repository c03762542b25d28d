/*
 * Reads a DTC FTB element reflectively through the superclass and then replaces its failure
 * reference with the object that the inherited getFailureType returns for the FAILURE_REF
 * attribute and the MDX uid. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.DtcFtbImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxDtcFtbConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxDtcFtbConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        // Read before super.unmarshal processes the element, while the reader is still on this
        // node.
        String failureRef = reader.getAttribute("FAILURE_REF");
        DtcFtbImpl dtcFtb = (DtcFtbImpl) super.unmarshal(reader, context);
        String mdxUid = (String) context.get("MDX_UID");
        // This overwrites anything reflection put in failureRef. The lookup uses the raw attribute
        // string, which is null if the attribute is absent.
        dtcFtb.setFailureRef(getFailureType(failureRef, mdxUid));
        return dtcFtb;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // Only DtcFtbImpl itself is accepted.
        return DtcFtbImpl.class.equals(type);
    }
}
