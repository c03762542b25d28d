package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.P4MaxImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX P4Max data node into a Java P4Max object.
 * Typically the {@code unmarshal} method will be called to do this, the {@ #marshal} does nothing
 * and should never be called (If it is called, nothing will be written, and a blank line will
 * appear as part of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 * <p>
 * All inner MDX data nodes will be handled by their respective converters.
 */
public class MdxP4MaxConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxP4MaxConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Combines reflection unmarshalling of the node with a decimal value taken from its text and
     * session references resolved from its attribute.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        // Attributes are taken before super.unmarshal moves through the child nodes.
        String sessionRefs = reader.getAttribute("SESSION_REFS");
        String mdxUid = (String) unmarshallingContext.get("MDX_UID");

        // The cast expects the parent to have built a P4MaxImpl for this node.
        P4MaxImpl pojo = (P4MaxImpl) super.unmarshal(reader, unmarshallingContext);
        // Replaces any value the reflection pass assigned. The text must be a decimal long, or
        // NumberFormatException is thrown and no pojo is returned.
        pojo.setValue(Long.parseLong(reader.getValue()));
        pojo.setSessionRefs(getSessionRefs(pojo, sessionRefs, mdxUid));

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return P4MaxImpl.class.equals(type);
    }
}
