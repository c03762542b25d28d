/*
 * Builds a WriteRangeImpl from a WriteRange element by walking its child elements and parsing
 * MIN_WRITE_VALUE and MAX_WRITE_VALUE as doubles, without the generic reflection pass. Each loop
 * pass calls setNextField, which steps into exactly one child and back out, so the loop in
 * unmarshal stays in step with the reader. Writing is not supported, since marshal produces
 * nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.WriteRangeImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * This class will convert the Write Range element from an MDX file to the
 * model for this library.
 */
public class MdxWriteRangeConverter extends MdxReflectionConverter {

    //------------------------------------------------------------------------

    /**
     * This constructor will instantiate a MDX converter for the WriteRange
     * element.
     *
     * @param mapper mapper.
     * @param reflectionProvider provider.
     */
    public MdxWriteRangeConverter(Mapper mapper,
            ReflectionProvider reflectionProvider) {

        super(mapper, reflectionProvider);
    }

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(Class aClass) {
        return WriteRangeImpl.class.equals(aClass);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        WriteRangeImpl writeRange = new WriteRangeImpl();

        // An element with no children yields a WriteRangeImpl on which neither bound was set.
        while (aReader.hasMoreChildren()) {
            setNextField(aReader, aContext, writeRange);
        }

        return writeRange;
    }

    //------------------------------------------------------------------------

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        // Empty for now.
    }

    //------------------------------------------------------------------------

    private void setNextField(HierarchicalStreamReader aReader,
            UnmarshallingContext aContext, WriteRangeImpl aWriteRange) {

        // This moveDown and the moveUp at the end must pair up for every child, recognised or not.
        // Otherwise the next hasMoreChildren check would look inside a child instead of at its
        // siblings.
        aReader.moveDown();

        // Children with other names are skipped. A repeated name overwrites the earlier value.
        if ("MIN_WRITE_VALUE".equals(aReader.getNodeName())) {

            // Text such as "12.5" becomes 12.5. Blank or non-numeric text throws
            // NumberFormatException and aborts the whole element.
            aWriteRange.setMinWriteValue(
                    Double.parseDouble(aReader.getValue()));

        } else if ("MAX_WRITE_VALUE".equals(aReader.getNodeName())) {

            aWriteRange.setMaxWriteValue(
                    Double.parseDouble(aReader.getValue()));
        }

        aReader.moveUp();
    }
}
