package com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

/**
 * Extended Xstream Double singular converter, in order to change default value for doubles to 0.
 */
public class DoubleConverter extends AbstractSingleValueConverter {

    @Override
    public boolean canConvert(Class aClass) {
        return aClass.equals(double.class) || aClass.equals(Double.class);
    }

    /**
     * An empty value gives 0.0 rather than a NumberFormatException. Any other text must parse as a
     * double.
     */
    @Override
    public Object fromString(String s) {
        if (s.isEmpty()) {
            return 0.0;
        } else {
            return Double.valueOf(s);
        }
    }

}
