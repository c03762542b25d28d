/*
 * Reads an administration element into an AdministrationImpl, collecting its ECU_NAME and
 * SHORTNAME children into two lists. Each child is handed to whichever converter the context finds
 * for EcuNameImpl or EcuShortNameImpl, for example MdxEcuNameConverter and
 * MdxEcuShortNameConverter, whose canConvert accept those classes. The lists are attached only
 * after every child has been read. Marshalling writes nothing, so this converter only works in the
 * reading direction.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.EcuName;
import com.melbevan.etis.runtime.mdx.EcuShortName;
import com.melbevan.fdt.mdx.pojo.impl.AdministrationImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcuNameImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcuShortNameImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.ArrayList;
import java.util.List;

public class MdxAdministrationConverter extends MdxReflectionConverter {

    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxAdministrationConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext marshallingContext) {
        // Does nothing
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        AdministrationImpl admin = new AdministrationImpl();

        // An element with no matching children still gets empty lists rather than nulls, and the
        // list order follows document order.
        List<EcuName> ecuNames = new ArrayList<EcuName>();
        List<EcuShortName> ecuShortNames = new ArrayList<EcuShortName>();

        while (reader.hasMoreChildren()) {
           setNextField(reader, context, admin, ecuNames, ecuShortNames);
        }

        admin.setShortname(ecuShortNames);
        admin.setEcuName(ecuNames);

        return admin;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        // Exact class equality, so subclasses of AdministrationImpl are not accepted.
        return AdministrationImpl.class.equals(type);
    }

    private void setNextField(HierarchicalStreamReader reader, UnmarshallingContext context,
                                    AdministrationImpl admin, List<EcuName> ecuNames,
                                    List<EcuShortName> ecuShortNames) {

        // Each call consumes exactly one child, and moveDown must be paired with the moveUp below.
        // Children with other names are stepped over unread, so the loop still advances.
        reader.moveDown();

        if ("ECU_NAME".equals(reader.getNodeName())) {
            // The admin object is passed as the parent, and the delegated converter reads the
            // current ECU_NAME node.
            EcuName ecuName = (EcuName) context.convertAnother(admin, EcuNameImpl.class);
            ecuNames.add(ecuName);
        } else if ("SHORTNAME".equals(reader.getNodeName())) {
            EcuShortName ecuShortName = (EcuShortName) context.convertAnother(admin, EcuShortNameImpl.class);
            ecuShortNames.add(ecuShortName);
        }

        reader.moveUp();
    }
}
