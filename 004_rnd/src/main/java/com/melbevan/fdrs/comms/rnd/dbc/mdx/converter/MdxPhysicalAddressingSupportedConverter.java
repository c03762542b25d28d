package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.PhysicalAddressingSupportedImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX Physical Addressing Supported data node into a
 * Java PhysicalAddressingSupported object. Typically the {@code unmarshal} method will be called to
 * do this, the {@ #marshal} does nothing and should never be called (If it is called, nothing will
 * be written, and a blank line will appear as part of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 */
public class MdxPhysicalAddressingSupportedConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxPhysicalAddressingSupportedConverter(Mapper mapper,
            ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Maps the node text to a boolean. The pojo is always returned, and unexpected text never
     * raises an exception.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        PhysicalAddressingSupportedImpl pojo = new PhysicalAddressingSupportedImpl();

        // Only the exact lowercase strings "yes" and "true" give true. "Yes", "TRUE", "1", empty
        // text and a null value all give false.
        if (reader.getValue() != null && (reader.getValue().equals("yes") || reader.getValue()
                .equals("true"))) {
            pojo.setValue(true);
        } else {
            // False is set explicitly, so the result never depends on the default held by a new
            // PhysicalAddressingSupportedImpl.
            pojo.setValue(false);
        }

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return PhysicalAddressingSupportedImpl.class.equals(type);
    }
}
