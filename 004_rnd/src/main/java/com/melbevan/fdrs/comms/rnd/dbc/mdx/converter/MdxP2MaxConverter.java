package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.P2MaxImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX P2Max data node into a Java P2Max object.
 * Typically the {@code unmarshal} method will be called to do this, the {@ #marshal} does nothing
 * and should never be called (If it is called, nothing will be written, and a blank line will
 * appear as part of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 */
public class MdxP2MaxConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxP2MaxConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Parses the node text as a long, accepting decimal or 0x-prefixed hex, and resolves the
     * SESSION_REFS attribute against this pojo.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        P2MaxImpl pojo = new P2MaxImpl();
        String sessionRefs = reader.getAttribute("SESSION_REFS");
        String mdxUid = (String) unmarshallingContext.get("MDX_UID");

        String value = reader.getValue();
        // "0x1F4" and "0X1F4" are read as hex and give 500, and "500" gives 500.
        if (value.startsWith("0x") || value.startsWith("0X")) {
            // The digits after the prefix must fit a signed long; a larger value throws
            // NumberFormatException.
            pojo.setValue(Long.parseLong(value.substring(2), 16));
        } else {
            pojo.setValue(Long.parseLong(value));
        }

        pojo.setSessionRefs(getSessionRefs(pojo, sessionRefs, mdxUid));

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return P2MaxImpl.class.equals(type);
    }
}
