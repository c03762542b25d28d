/*
 * Builds a ControllableImpl from an element's attributes and children, without using the
 * superclass's reflective unmarshal. Four reference attributes and the subfield children are
 * resolved through inherited helpers, each given the MDX uid taken from the unmarshalling context.
 * Marshalling writes nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdt.mdx.pojo.impl.ControllableImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.List;

public class MdxControllableConverter extends MdxReflectionConverter {
    /**
     * Constructs the converter and passes the mapper and reflection provider to its super class.
     *
     * @param mapper             the mapper
     * @param reflectionProvider the reflection provider
     */
    public MdxControllableConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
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
        // The uid is whatever was stored in the context under "MDX_UID". It is passed unchanged to
        // every lookup below, so all references resolve within the same MDX.
        String mdxUid = (String) context.get("MDX_UID");
        // All attributes are read up front while the reader is known to be on this element, before
        // getSubfieldRefs works on the reader.
        String sessionRefsAttribute = reader.getAttribute("SESSION_REFS");
        String serviceRefsAttribute = reader.getAttribute("SERVICE_REFS");
        String securityRefsAttribute = reader.getAttribute("SECURITY_REFS");
        String iocpRefsAttribute = reader.getAttribute("IOCP_REFS");

        ControllableImpl controllable = new ControllableImpl();

        List<SubField> subfields = getSubfieldRefs(reader, mdxUid);

        // At this point only IOCP refs are set. Service refs follow, and then session refs.
        controllable.setIocpRefs(getIocpRefs(iocpRefsAttribute, mdxUid));
        controllable.setServiceRefs(getServiceRefs(serviceRefsAttribute, mdxUid));
        // Unlike the other helpers, this one also receives the controllable, which by now already
        // has its IOCP and service refs set.
        controllable.setSessionRefs(getSessionRefs(controllable, sessionRefsAttribute, mdxUid));
        controllable.setSecurityRefs(getSecurityRefs(securityRefsAttribute, mdxUid));

        // Subfields were read before any setter ran but are attached last.
        controllable.setSubFieldRefs(subfields);

        return controllable;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class type) {
        return ControllableImpl.class.equals(type);
    }
}
