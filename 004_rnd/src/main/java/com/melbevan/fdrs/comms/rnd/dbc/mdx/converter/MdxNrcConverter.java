package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.Nrc;
import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodeImpl;
import com.melbevan.fdt.mdx.pojo.impl.NrcImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX Nrc data node into a Java Nrc object. Typically
 * the {@code unmarshal} method will be called to do this, the {@ #marshal} does nothing and should
 * never be called (If it is called, nothing will be written, and a blank line will appear as part
 * of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 * <p>
 * All inner MDX data nodes will be handled by their respective converters.
 */
public class MdxNrcConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxNrcConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Lets the reflection parent fill the Nrc fields, then attaches the negative response code
     * looked up from the NRC_REF attribute.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader hierarchicalStreamReader,
            UnmarshallingContext unmarshallingContext) {
        String mdxUid = (String) unmarshallingContext.get("MDX_UID");
        // Read from the current node before super.unmarshal walks its children; a missing
        // attribute yields null and is passed on to getNrcRef as it is.
        String nrcRef = hierarchicalStreamReader.getAttribute("NRC_REF");
        NegativeResponseCodeImpl nrcInstance = getNrcRef(nrcRef, mdxUid);

        Nrc pojo = (Nrc) super.unmarshal(hierarchicalStreamReader, unmarshallingContext);
        // A null lookup result leaves the pojo as super.unmarshal built it, rather than
        // overwriting its nrcRef with null.
        if (nrcInstance != null) {
            pojo.setNrcRef(nrcInstance);
        }

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        // Exact class match, so subclasses of NrcImpl are not handled by this converter.
        return NrcImpl.class.equals(type);
    }
}
