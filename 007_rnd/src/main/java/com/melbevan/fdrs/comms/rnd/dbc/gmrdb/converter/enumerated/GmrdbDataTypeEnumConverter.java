/*
 * Reads DataType fields for XStream; only unmarshal is overridden, so writing keeps the inherited
 * EnumConverter behaviour.
 */
package com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.enumerated;

import com.melbevan.etis.runtime.mdx.DataType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * XStream converter that resolves {@link DataType} values by their text via {@code DataType.get}.
 */
public class GmrdbDataTypeEnumConverter extends EnumConverter {

    @Override
    public boolean canConvert(Class type) {
        // Exact class match only; subclasses are not claimed.
        return DataType.class.equals(type);
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // Whatever DataType.get returns for the element text, unknown text included, is passed
        // through unchanged with no check here.
        return DataType.get(reader.getValue());
    }

}
