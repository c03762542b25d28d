/*
 * Reads a negative response code reflectively through the superclass. A missing description is
 * replaced with an empty string and a warning is logged. The code is then registered through the
 * inherited addNrcMapping under the MDX uid from the context. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MdxNegativeResponseCodeConverter extends MdxReflectionConverter {

    private static final Logger LOG = LoggerFactory.getLogger(MdxNegativeResponseCodeConverter.class);

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxNegativeResponseCodeConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        NegativeResponseCodeImpl nrc = (NegativeResponseCodeImpl)super.unmarshal(reader, context);
        // Only null triggers the default. An already empty description is kept as it is, without a
        // warning.
        if (nrc.getDescription() == null) {
            // The id is included so the element lacking a description can be found in the MDX.
            LOG.warn("No Description found for NRC: " + nrc.getId() + ", defaulting to empty string...");
            nrc.setDescription("");
        }
        String mdxUid = (String) context.get("MDX_UID");
        // Registered after defaulting, so the mapping never receives a null description from this
        // path.
        this.addNrcMapping(nrc, mdxUid);
        return nrc;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // An exact class check, so subclasses are not handled here.
        return NegativeResponseCodeImpl.class.equals(type);
    }
}
