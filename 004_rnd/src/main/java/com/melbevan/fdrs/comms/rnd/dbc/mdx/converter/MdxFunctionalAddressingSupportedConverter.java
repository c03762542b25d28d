/*
 * Maps an element's text to a FunctionalAddressingSupportedImpl boolean. Exactly "yes" or "true"
 * become true, and everything else becomes false. Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.FunctionalAddressingSupported;
import com.melbevan.fdt.mdx.pojo.impl.FunctionalAddressingSupportedImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

public class MdxFunctionalAddressingSupportedConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxFunctionalAddressingSupportedConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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

        FunctionalAddressingSupported fas = new FunctionalAddressingSupportedImpl();

        // The text is fetched again for each comparison rather than stored once.
        if (reader.getValue() != null) {
            // The comparison is case-sensitive with no trimming. "yes" and "true" give true, while
            // "Yes", "TRUE", "1", " yes" and the empty string all give false.
            if (reader.getValue().equals("yes") || reader.getValue().equals("true")) {
                fas.setValue(true);
            } else {
                fas.setValue(false);
            }
        } else {
            // Missing text is treated the same as any unrecognised value.
            fas.setValue(false);
        }

        return fas;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean canConvert(Class type) {
        // Only the exact FunctionalAddressingSupportedImpl class is accepted.
        return FunctionalAddressingSupportedImpl.class.equals(type);
    }
}
