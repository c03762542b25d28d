package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.ControlRange;
import com.melbevan.etis.runtime.mdx.ReadRange;
import com.melbevan.etis.runtime.mdx.WriteRange;
import com.melbevan.fdt.mdx.pojo.impl.ControlRangeImpl;
import com.melbevan.fdt.mdx.pojo.impl.NumericRangesImpl;
import com.melbevan.fdt.mdx.pojo.impl.ReadRangeImpl;
import com.melbevan.fdt.mdx.pojo.impl.WriteRangeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom xStream converter used to unmarshal an MDX Numeric Ranges data node into a Java
 * NumericRanges object. Typically the {@code unmarshal} method will be called to do this, the
 * {@ #marshal} does nothing and should never be called (If it is called, nothing will be written,
 * and a blank line will appear as part of the output xml).
 * <p>
 * As the Numeric Ranges MDX data node is structured, there could be any number of the following:
 * Read Range, Write Range, and Control Range. Because of this, this converter will find the
 * "READ_RANGE", the "WRITE_RANGE", and the "CONTROL_RANGE" data nodes within the overall Numeric
 * Ranges MDX data node.
 * <p>
 * For more information about this custom xStream converter, refer to the parent document,
 * {@link com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxXStream MdxXStream}.
 * <p>
 * All inner MDX data nodes will be handled by their respective converters.
 */
public class MdxNumericRangesConverter extends MdxReflectionConverter {

    /**
     * Constructor, used to construct an {@link MdxReflectionConverter} (this converter's parent
     * converter class).
     *
     * @param mapper the {@link Mapper} passed to the the parent's constructor
     * @param reflectionProvider the {@link ReflectionProvider} passed to the the parent's
     *                           constructor
     */
    public MdxNumericRangesConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter,
            MarshallingContext marshallingContext) {
        // Do nothing
    }

    /**
     * Builds the pojo by hand instead of through reflection, since each of the three child kinds
     * may repeat and must be gathered into its own list.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext) {
        NumericRangesImpl pojo = new NumericRangesImpl();

        // Lists start empty so every setter below receives a non-null list, even when no child of
        // that kind is present.
        List<ReadRange> readRanges = new ArrayList<>();
        List<WriteRange> writeRanges = new ArrayList<>();
        List<ControlRange> controlRanges = new ArrayList<>();
        // Children are consumed one at a time, and each list keeps the document order of its
        // nodes.
        while (reader.hasMoreChildren()) {
            setNextField(reader, unmarshallingContext, pojo, readRanges, writeRanges, controlRanges);
        }

        // Set once after the loop, so the pojo only ever holds the complete lists.
        pojo.setReadRange(readRanges);
        pojo.setWriteRange(writeRanges);
        pojo.setControlRange(controlRanges);

        return pojo;
    }

    @Override
    public boolean canConvert(Class type) {
        return NumericRangesImpl.class.equals(type);
    }

    /**
     * Handles one child node. The moveDown/moveUp pair must stay balanced on every path, otherwise
     * the loop in unmarshal would test the wrong node for more children.
     */
    private void setNextField(HierarchicalStreamReader reader,
            UnmarshallingContext unmarshallingContext, NumericRangesImpl pojo,
            List<ReadRange> readRanges, List<WriteRange> writeRanges,
            List<ControlRange> controlRanges) {
        reader.moveDown();

        // Any other node name is skipped without error.
        if ("READ_RANGE".equals(reader.getNodeName())) {
            // The target Impl class is named explicitly, so whichever converter is registered for
            // it, such as MdxReadRangeConverter for ReadRangeImpl, does the parsing.
            ReadRange readRange =
                    (ReadRange) unmarshallingContext.convertAnother(pojo, ReadRangeImpl.class);
            readRanges.add(readRange);
        } else if ("WRITE_RANGE".equals(reader.getNodeName())) {
            WriteRange writeRange =
                    (WriteRange) unmarshallingContext.convertAnother(pojo, WriteRangeImpl.class);
            writeRanges.add(writeRange);
        } else if ("CONTROL_RANGE".equals(reader.getNodeName())) {
            ControlRange controlRange =
                    (ControlRange) unmarshallingContext.convertAnother(pojo, ControlRangeImpl.class);
            controlRanges.add(controlRange);
        }

        reader.moveUp();
    }
}
