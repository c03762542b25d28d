package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.P2StarMaxImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX P2StarMax data node into a Java P2StarMax
 * object. Typically the {@code unmarshal} method will be called to do this, the {@ #marshal} does
 * nothing and should never be called (If it is called, nothing will be written, and a blank line
 * will appear as part of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 */
public class MdxP2StarMaxConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxP2StarMaxConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Unlike the P2Max converter, the node text is parsed only as a decimal long.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        P2StarMaxImpl pojo = new P2StarMaxImpl();
        String mdxUid = (String) unmarshallingContext.get("MDX_UID");
        String sessionRefs = reader.getAttribute("SESSION_REFS");
        // "500" gives 500 and "-1" gives -1. A "0x" prefix, empty text or a value outside the long
        // range throws NumberFormatException, so the pojo is never returned half filled.
        pojo.setValue(Long.parseLong(reader.getValue()));
        // getSessionRefs receives the pojo itself, together with the raw attribute and the MDX_UID
        // from the context.
        pojo.setSessionRefs(getSessionRefs(pojo, sessionRefs, mdxUid));

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return P2StarMaxImpl.class.equals(type);
    }
}
