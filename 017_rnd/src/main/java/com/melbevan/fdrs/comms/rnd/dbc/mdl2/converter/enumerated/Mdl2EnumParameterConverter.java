/*
 * Turns an enum-parameter element into an EnumParameterImpl by walking its child elements once and
 * copying the text of each recognised child into the new object. Only reading is implemented here;
 * canConvert limits this converter to EnumParameterImpl itself, not to subclasses.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl2.converter.enumerated;

import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.EnumParameterImpl;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class Mdl2EnumParameterConverter implements Converter {

    @Override
    public boolean canConvert(Class clazz) {
        return EnumParameterImpl.class.equals(clazz);
    }

    @Override
    public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter, MarshallingContext marshallingContext) {

    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        EnumParameterImpl enumParameter = new EnumParameterImpl();

        while (reader.hasMoreChildren()) {
            reader.moveDown();

            // The attribute test comes before the name tests, so any child carrying
            // description-translation-key sets both the key and the description, whatever its
            // name. For example, <description description-translation-key="k">Text</description>
            // gives key "k" and description "Text".
            if (reader.getAttribute("description-translation-key") != null) {
                enumParameter.setDescriptionTranslationKey(reader.getAttribute("description-translation-key"));
                enumParameter.setDescription(reader.getValue());
            } else if (reader.getNodeName().equalsIgnoreCase("description")) {
                enumParameter.setDescription(reader.getValue());
            } else if (reader.getNodeName().equalsIgnoreCase("value")) {
                enumParameter.setValue(reader.getValue());
            }
            // Children that match no branch are skipped. Returning to the parent here is required
            // before hasMoreChildren can look at the next sibling.
            reader.moveUp();
        }

        return enumParameter;
    }

}
