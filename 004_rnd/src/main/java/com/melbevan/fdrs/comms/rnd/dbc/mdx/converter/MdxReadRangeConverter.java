package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.ReadRangeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Custom xStream converter used to unmarshal an MDX Read Range data node into a Java ReadRange
 * object. Typically the {@code unmarshal} method will be called to do this, the {@ #marshal} does
 * nothing and should never be called (If it is called, nothing will be written, and a blank line
 * will appear as part of the output xml).
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 */
public class MdxReadRangeConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxReadRangeConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Reads the MIN_READ_VALUE and MAX_READ_VALUE children, which may appear in either order.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        ReadRangeImpl pojo = new ReadRangeImpl();

        // A node with no children returns a pojo on which neither setter has been called.
        while (reader.hasMoreChildren()) {
            setNextField(reader, unmarshallingContext, pojo);
        }

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return ReadRangeImpl.class.equals(type);
    }

    /**
     * Consumes one child. moveDown and moveUp must pair on every path so the caller's loop keeps
     * checking the range node.
     */
    private void setNextField(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext, ReadRangeImpl pojo) {
        reader.moveDown();

        // A repeated child overwrites the earlier value, so the last one wins; other names are
        // ignored.
        if ("MIN_READ_VALUE".equals(reader.getNodeName())) {
            // Double.parseDouble accepts "12", "-0.5" and "1e3" (1000.0); empty text throws
            // NumberFormatException.
            pojo.setMinReadValue(Double.parseDouble(reader.getValue()));
        } else if ("MAX_READ_VALUE".equals(reader.getNodeName())) {
            pojo.setMaxReadValue(Double.parseDouble(reader.getValue()));
        }

        reader.moveUp();
    }
}
