/*
 * Reads Versions values from single strings by looking them up with Versions.getByName. toString
 * returns null, so this converter supplies no text when writing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.Versions;
import com.thoughtworks.xstream.converters.SingleValueConverter;

/**
 * This class will convert the Versions from an MDX file to the model for this
 * library.
 */
public class MdxVersionEnumConverter implements SingleValueConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aClass) {

        // Exact class match, so subclasses of Versions are not handled here.
        return Versions.class.equals(aClass);
    }

    //------------------------------------------------------------------------

    @Override
    public String toString(final Object aObject) {

        return null;
    }

    //------------------------------------------------------------------------

    @Override
    public Object fromString(final String aVersion) {

        // Whatever Versions.getByName returns for an unknown name is passed back unchanged.
        return Versions.getByName(aVersion);
    }
}
