/*
 * Parses trimmed XML text into a byte array through ByteUtils.parse, serving any field whose
 * declared type is byte[] or assignable to it during XStream unmarshalling.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

import com.melbevan.fdrs.core.odx.impl.pojo.util.ByteUtils;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public class ByteArrayConverter extends AbstractSingleValueConverter {

    @Override
    public Object fromString(String str){
        return ByteUtils.parse(str.trim());
    }

    @SuppressWarnings( { "rawtypes" })
    @Override
    public boolean canConvert(Class type) {
        return (byte[].class.isAssignableFrom(type));
    }
}
