/*
 * Reads a max-message-size element reflectively through the superclass, then sets its session
 * references by resolving the SESSION_REFS attribute with the MDX uid from the context.
 * Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.MaxMsgSizeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxMaxMsgSizeConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxMaxMsgSizeConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        // The attribute is captured before super.unmarshal processes the element, while the reader
        // is still on this node.
        String sessionRefsAttribute = reader.getAttribute("SESSION_REFS");
        String mdxUid = (String) context.get("MDX_UID");
        MaxMsgSizeImpl maxMsgSize = (MaxMsgSizeImpl) super.unmarshal(reader, context);
        // This runs after reflection, so it replaces any session refs reflection set. The helper
        // also receives the populated object itself.
        maxMsgSize.setSessionRefs(getSessionRefs(maxMsgSize, sessionRefsAttribute, mdxUid));
        return maxMsgSize;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // Only the exact MaxMsgSizeImpl class is accepted.
        return MaxMsgSizeImpl.class.equals(type);
    }
}
