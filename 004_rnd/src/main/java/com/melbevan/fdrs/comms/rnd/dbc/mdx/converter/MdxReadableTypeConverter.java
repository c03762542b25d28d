package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.ReadableTypeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX Readable Type data node into a Java ReadableType
 * object. Typically the {@code unmarshal} method will be called to do this, the {@ #marshal} does
 * nothing and should never be called (If it is called, nothing will be written, and a blank line
 * will appear as part of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 * <p>
 * All inner MDX data nodes will be handled by their respective converters.
 */
public class MdxReadableTypeConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxReadableTypeConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Reflection fills the ReadableType fields, then three reference attributes are resolved to
     * objects using the MDX_UID held in the context.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        String mdxUid = (String) unmarshallingContext.get("MDX_UID");
        // All three attributes are read from the current node before super.unmarshal walks its
        // children.
        String sessionRefs = reader.getAttribute("SESSION_REFS");
        String serviceRefs = reader.getAttribute("SERVICE_REFS");
        String securityRefs = reader.getAttribute("SECURITY_REFS");

        ReadableTypeImpl pojo = (ReadableTypeImpl) super.unmarshal(reader, unmarshallingContext);
        // These setters run after super.unmarshal, so the resolved references replace anything the
        // reflection pass put in these fields.
        pojo.setServiceRefs(getServiceRefs(serviceRefs, mdxUid));
        // Only the session lookup receives the pojo; the service and security lookups take just
        // the attribute and MDX_UID.
        pojo.setSessionRefs(getSessionRefs(pojo, sessionRefs, mdxUid));
        pojo.setSecurityRefs(getSecurityRefs(securityRefs, mdxUid));

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return ReadableTypeImpl.class.equals(type);
    }
}
