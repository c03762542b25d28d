/*
 * Reads a control-range element into a ControlRangeImpl by walking its children and parsing
 * MIN_CONTROL_VALUE and MAX_CONTROL_VALUE as doubles. Other children are skipped. Marshalling
 * writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.ControlRangeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxControlRangeConverter extends MdxReflectionConverter {
    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxControlRangeConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        ControlRangeImpl controlRange = new ControlRangeImpl();

        while (reader.hasMoreChildren()) {
            // Each call consumes one child, so the loop ends once every child has been visited.
            setNextField(reader, context, controlRange);
        }

        return controlRange;
    }

    private void setNextField(HierarchicalStreamReader reader, UnmarshallingContext context,
                              ControlRangeImpl controlRange) {

        // Paired with the moveUp at the end, so the reader is back on the parent before the next
        // hasMoreChildren check.
        reader.moveDown();

        if ("MIN_CONTROL_VALUE".equals(reader.getNodeName())) {
            // Double.parseDouble trims surrounding whitespace, so " 12.5 " gives 12.5. Empty or
            // non-numeric text throws NumberFormatException and aborts the unmarshal. If the
            // element appears twice, the last value wins.
            controlRange.setMinControlValue(Double.parseDouble(reader.getValue()));
        } else if ("MAX_CONTROL_VALUE".equals(reader.getNodeName())) {
            controlRange.setMaxControlValue(Double.parseDouble(reader.getValue()));
        }

        reader.moveUp();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // Only the exact ControlRangeImpl class is accepted.
        return ControlRangeImpl.class.equals(type);
    }
}
