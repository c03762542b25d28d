/*
 * Turns a SubfunctionParameter element of an MDX file into a SubfunctionParameterImpl. The
 * inherited reflection converter fills the fields from the element. This converter then resolves
 * the SESSION_REFS and PARAM_REF attributes into model objects and registers the result under the
 * MDX_UID value held in the unmarshalling context. Only reading is done, since marshal writes
 * nothing.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.fdt.mdx.pojo.impl.SessionImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubfunctionParameterImpl;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * This class will convert the Subfunction Parameter from an MDX file to the
 * model for this library.
 */
public class MdxSubfunctionParameterConverter extends MdxReflectionConverter {

    //------------------------------------------------------------------------

    /**
     * This constructor will instantiate a MDX converter for the
     * SubfunctionParameter element.
     *
     * @param mapper mapper.
     * @param reflectionProvider provider.
     */
    public MdxSubfunctionParameterConverter(Mapper mapper,
            ReflectionProvider reflectionProvider) {

        super(mapper, reflectionProvider);
    }

    //------------------------------------------------------------------------

    @Override
    public boolean canConvert(Class aClass) {
        // Exact class match, so only SubfunctionParameterImpl itself is handled, not subclasses.
        return SubfunctionParameterImpl.class.equals(aClass);
    }

    //------------------------------------------------------------------------

    @Override
    public Object unmarshal(final HierarchicalStreamReader aReader,
            final UnmarshallingContext aContext) {

        // Both attributes are captured before the reflection pass walks the children; either one
        // is null when the element lacks it.
        String paramRefId = aReader.getAttribute("PARAM_REF");
        String sessionRefs = aReader.getAttribute("SESSION_REFS");
        // An earlier step must have stored MDX_UID in the context as a String, or this cast fails.
        String mdxUid = (String) aContext.get("MDX_UID");

        SubfunctionParameterImpl subfunctionParameter =
                (SubfunctionParameterImpl) super.unmarshal(aReader,
                        aContext);

        // Set after the reflection pass, so the resolved session references replace anything that
        // pass put in this field.
        subfunctionParameter.setSessionRefs(
                getSessionRefs(subfunctionParameter, sessionRefs, mdxUid));

        SessionImpl paramRef = getParamRef(paramRefId, mdxUid);

        // When no session is found for PARAM_REF, the field keeps whatever the reflection pass
        // gave it.
        if (paramRef != null) {

            subfunctionParameter.setParamRef(paramRef);
        }

        // Registration comes last, so the stored object already carries its resolved references.
        addSubfunctionParameter(subfunctionParameter, mdxUid);

        return subfunctionParameter;
    }

    //------------------------------------------------------------------------

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        // Empty for now.
    }

    //------------------------------------------------------------------------
}
