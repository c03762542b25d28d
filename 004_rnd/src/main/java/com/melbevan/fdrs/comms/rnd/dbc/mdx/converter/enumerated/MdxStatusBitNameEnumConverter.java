package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.StatusBitName;
import com.thoughtworks.xstream.converters.SingleValueConverter;

/**
 * This class will convert the Status Bit Names from an MDX file to the model for
 * this library.
 */
public class MdxStatusBitNameEnumConverter implements SingleValueConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aClass) {

        // The exact class match is used; as a SingleValueConverter this can serve both attribute
        // values and element text.
        return StatusBitName.class.equals(aClass);
    }

    //------------------------------------------------------------------------

    @Override
    public String toString(final Object aObject) {

        return null;
    }

    //------------------------------------------------------------------------

    @Override
    public Object fromString(final String aName) {

        // The value is resolved by name through StatusBitName.getByName, not by enum constant
        // name.
        return StatusBitName.getByName(aName);
    }
}
