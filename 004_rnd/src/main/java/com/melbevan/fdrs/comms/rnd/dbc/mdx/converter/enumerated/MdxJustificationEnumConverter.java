/*
 * Maps the text of an MDX element to a Justification value by passing it to Justification.get.
 * canConvert accepts only the Justification class itself, and writing is left to the inherited
 * EnumConverter.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.Justification;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Justification values from an MDX file to the
 * model for this library.
 */
public class MdxJustificationEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        return Justification.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // Whatever Justification.get returns for unrecognised text is passed back unchanged.
        return Justification.get(aReader.getValue());
    }
}
