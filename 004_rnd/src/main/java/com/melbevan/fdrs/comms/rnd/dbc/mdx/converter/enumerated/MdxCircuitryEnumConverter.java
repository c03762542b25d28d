/*
 * Maps the text of an MDX element to a Circuitry value by passing it to Circuitry.get. canConvert
 * accepts only the Circuitry class itself, and writing is left to the inherited EnumConverter.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.Circuitry;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Circuitry values from an MDX file to the
 * model for this library.
 */
public class MdxCircuitryEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        return Circuitry.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // Whatever Circuitry.get returns for unrecognised text is passed back unchanged.
        return Circuitry.get(aReader.getValue());
    }
}
