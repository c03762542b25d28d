/*
 * Reads a fixed-bytes element reflectively through the superclass, then clears its encrypted bytes
 * and attaches a security level resolved from the SECURITY_REFS attribute with the MDX uid from
 * the context. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdt.mdx.pojo.impl.FixedBytesImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.List;

public class MdxFixedBytesConverter extends MdxReflectionConverter{

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxFixedBytesConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        String mdxUid = (String) context.get("MDX_UID");
        // The attribute is read before super.unmarshal walks the element's content.
        String attributeValue = reader.getAttribute("SECURITY_REFS");

        // Resolved before the object exists. The list must be non-null, otherwise isEmpty below
        // throws.
        List<SecurityLevel> securityRefs = getSecurityRefs(attributeValue, mdxUid);

        FixedBytes baseVoc = (FixedBytes)super.unmarshal(reader, context);

        // Set to null after reflection, whatever the element contained.
        baseVoc.setEncryptedBytes(null);

        // setSecurityRefs takes a single level, so only the first one is kept. For example, refs
        // resolving to [A, B] store A. An empty list leaves the field as reflection set it.
        if (!securityRefs.isEmpty()) {
        	baseVoc.setSecurityRefs(securityRefs.get(0));
        }

        return baseVoc;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean canConvert(Class type) {
        return FixedBytesImpl.class.equals(type);
    }
}
