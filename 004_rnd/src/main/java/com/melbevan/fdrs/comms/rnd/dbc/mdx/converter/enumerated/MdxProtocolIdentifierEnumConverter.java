/*
 * Reads ProtocolIdentifiers values from single strings, such as attribute or element text. The
 * string is passed to ProtocolIdentifiers.get instead of the base class's own lookup.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.ProtocolIdentifiers;
import com.thoughtworks.xstream.converters.enums.EnumSingleValueConverter;

/**
 * This class will convert the Protocol Identifier values from an MDX file to
 * the model for this library.
 */
public class MdxProtocolIdentifierEnumConverter extends
        EnumSingleValueConverter {

    //------------------------------------------------------------------------

    public MdxProtocolIdentifierEnumConverter(
            Class<? extends Enum> aEnumType) {

        // canConvert below never consults the type given here; it decides on the
        // ProtocolIdentifiers class alone.
        super(aEnumType);
    }

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        // Accepts ProtocolIdentifiers and any subtype of it, unlike the exact-class checks in most
        // of the other MDX enum converters.
        return ProtocolIdentifiers.class.isAssignableFrom(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object fromString(final String aString) {

        return ProtocolIdentifiers.get(aString);
    }
}
