/*
 * Configures XStream to map master module list XML onto the model's implementation classes. The
 * constructor installs a StAX reader with no name translation and limits deserialization to
 * XStream's default allowed types plus three model package trees. It then applies aliases,
 * attribute mappings, field names, implicit collections and default implementations in a fixed
 * sequence. Reading an input stream buffers the whole stream and turns read or parse failures into
 * a logged null result. Single-value converters registered through the priority overload receive
 * trimmed input.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mml;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.comms.rnd.model.mml.pojo.MasterModuleListImpl;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.MasterModuleList;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.converters.SingleValueConverterWrapper;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.StaxDriver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MmlXStream extends XStream {

    private static final Logger LOG = LoggerFactory.getLogger(MmlXStream.class);

    public MmlXStream() {
        // NoNameCoder leaves element and attribute names untranslated between XML and Java field
        // or class names.
        super(new StaxDriver(new NoNameCoder()));
        // A file may name only this model's types and the plain types XStream allows.
        XStream.setupDefaultSecurity(this);
        // The ** wildcard admits these packages and all their subpackages. Any other class named
        // in the XML fails XStream's security check, and that failure makes fromXML return null.
        allowTypesByWildcard(new String[] {
                "com.melbevan.fdrs.comms.rnd.model.masterlists.**",
                "com.melbevan.fdrs.comms.rnd.model.mml.**",
                "com.melbevan.fdrs.masterlists.**"
        });
        configure();
    }

    @Override
    public Object fromXML(final InputStream xml) {
        ByteArrayOutputStream stringISO = new ByteArrayOutputStream();

        try {
            // Copies the entire input into memory before parsing. The caller's stream is read to
            // its end but is not closed here.
            IOUtils.copy(xml, stringISO);
            byte[] byteISO = stringISO.toByteArray();
            return super.fromXML(new ByteArrayInputStream(byteISO));
        } catch (IOException | XStreamException e) {
            // Failures become a null result, so callers must check for null instead of catching an
            // exception.
            LOG.error("Unable to load MML file", e);
            return null;
        }
    }

    @Override
    public Object fromXML(final File xmlFile) {
        return super.fromXML(xmlFile);
    }

    @Override
    public void registerConverter(final Converter converter) {
        super.registerConverter(converter);
    }

    /**
     * Called once from the constructor; each step registers mappings on this instance only.
     */
    private void configure() {
        addAliases();
        addAliasAttribute();
        addAliasFields();
        addImplicitCollections();
        registerConverters();
        addDefaultImplementations();
    }

    private void addAliases() {
        // Each name here is the XML tag read for that class; for example, the root element
        // master-module-list becomes a MasterModuleListImpl.
        alias("master-module-list", MasterModuleListImpl.class);
        alias("module", ModuleImpl.class);
        alias("complex-tools", ComplexToolsImpl.class);
        alias("complex-tool", ComplexToolImpl.class);
        alias("parameter-set", ParameterSetImpl.class);
        alias("override", ParameterOverrideImpl.class);
        alias("parameter", ParameterImpl.class);
    }

    private void addAliasAttribute() {
        // These fields are read from XML attributes instead of child elements; for example, a
        // node-address attribute on a module element fills nodeAddress.
        aliasAttribute(ModuleImpl.class, "acronym", "acronym");
        aliasAttribute(ModuleImpl.class, "specification", "specification");
        aliasAttribute(ModuleImpl.class, "nodeAddress", "node-address");
        aliasAttribute(ComplexToolImpl.class, "id", "id");
        aliasAttribute(ParameterImpl.class, "id", "id");
        aliasAttribute(ParameterImpl.class, "type", "type");
        aliasAttribute(ParameterImpl.class, "value", "value");
        aliasAttribute(ParameterOverrideImpl.class, "prodspecUid", "prodspec-uid");
        aliasAttribute(ParameterOverrideImpl.class, "uid", "uid");
        aliasAttribute(ParameterOverrideImpl.class, "enabled", "enabled");
    }

    private void addImplicitCollections() {
        // Repeated child elements, such as several module tags under the root, fill these list
        // fields directly without a wrapper element.
        addImplicitCollection(ComplexToolsImpl.class, "complexTools");
        addImplicitCollection(ComplexToolImpl.class, "overrides");
        addImplicitCollection(ParameterSetImpl.class, "parameters");
        addImplicitCollection(MasterModuleListImpl.class, "modules");
    }

    @Override
    public void registerConverter(final SingleValueConverter converter, final int priority) {
        // Whitespace around the text is removed before conversion, so " 12 " is converted as "12",
        // and a null string stays null.
        SingleValueConverter stringPreprocessor = new SingleValueConverterWrapper(converter) {
            @Override
            public Object fromString(String str) {
                if (str != null)
                    return converter.fromString(str.trim());
                else
                    return null;
            }
        };
        super.registerConverter(stringPreprocessor, priority);
    }

    private void registerConverters() {
        // No converters
    }

    private void addAliasFields() {

        // Element names for nested object fields
        aliasField("complex-tools", ModuleImpl.class, "complexTools");
        // The same element name, parameter-set, serves both a tool's default set and an override's
        // set.
        aliasField("parameter-set", ComplexToolImpl.class, "parameterSet");
        aliasField("parameter-set", ParameterOverrideImpl.class, "parameterSet");
    }

    private void addDefaultImplementations() {

        // When a field is declared as one of these interfaces and the XML names no class, XStream
        // builds the listed implementation.
        addDefaultImplementation(MasterModuleListImpl.class, MasterModuleList.class);

        addDefaultImplementation(ModuleImpl.class, Module.class);
        addDefaultImplementation(ComplexToolsImpl.class, ComplexTools.class);
        addDefaultImplementation(ComplexToolImpl.class, ComplexTool.class);
        addDefaultImplementation(ParameterSetImpl.class, ParameterSet.class);
        addDefaultImplementation(ParameterOverrideImpl.class, ParameterOverride.class);
        addDefaultImplementation(ParameterImpl.class, Parameter.class);
    }

}
