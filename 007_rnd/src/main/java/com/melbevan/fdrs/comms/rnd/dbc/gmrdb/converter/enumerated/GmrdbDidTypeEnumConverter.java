/*
 * Reads DidType fields for XStream; only unmarshal is overridden, so writing keeps the inherited
 * EnumConverter behaviour.
 */
package com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.enumerated;

import com.melbevan.etis.runtime.mdx.DidType;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * XStream converter that resolves {@link DidType} values by their text via {@code DidType.get}.
 */
public class GmrdbDidTypeEnumConverter extends EnumConverter {

    @Override
    public boolean canConvert(Class type) {
        // Exact class match only; subclasses are not claimed.
        return DidType.class.equals(type);
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // Whatever DidType.get returns for the element text, unknown text included, is passed
        // through unchanged with no check here.
        return DidType.get(reader.getValue());
    }

}
