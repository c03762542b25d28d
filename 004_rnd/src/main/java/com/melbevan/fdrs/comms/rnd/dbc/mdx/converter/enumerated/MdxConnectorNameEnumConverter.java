/*
 * Maps the text of an MDX element to a ConnectorName value by passing it to ConnectorName.get.
 * canConvert accepts only the ConnectorName class itself, and writing is left to the inherited
 * EnumConverter.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated;

import com.melbevan.etis.runtime.mdx.ConnectorName;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;

/**
 * This class will convert the Connector Names from an MDX file to the
 * model for this library.
 */
public class MdxConnectorNameEnumConverter extends EnumConverter {

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(final Class aType) {

        return ConnectorName.class.equals(aType);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // Whatever ConnectorName.get returns for unrecognised text is passed back unchanged.
        return ConnectorName.get(aReader.getValue());
    }
}
