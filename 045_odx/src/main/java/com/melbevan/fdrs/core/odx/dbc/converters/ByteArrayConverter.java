/*
 * Turns the trimmed XML text into a byte array through ByteUtils.parse; XStream uses it only for
 * fields declared as byte[].
 */
package com.melbevan.fdrs.core.odx.dbc.converters;

import com.melbevan.fdrs.core.odx.impl.pojo.util.ByteUtils;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public class ByteArrayConverter extends AbstractSingleValueConverter {

    @Override
    public Object fromString(String str) {
        return ByteUtils.parse(str.trim());
    }

    @Override
    public boolean canConvert(Class type) {
        return byte[].class.isAssignableFrom(type);
    }

}
