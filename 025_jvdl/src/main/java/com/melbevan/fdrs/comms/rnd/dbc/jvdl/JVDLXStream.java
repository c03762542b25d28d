/*
 * Extends XStream to read JVDL XML into the model POJOs. The constructor uses a StAX driver that
 * leaves names unchanged, limits which types a file may name, and then applies every mapping
 * through configure. The mappings set element names, attribute fields, renamed child elements,
 * collections without a wrapper element, a trimming enum converter, and the concrete classes to
 * build for interface-typed fields. The stream form of fromXML reads the whole input into memory
 * first. It logs and returns null on any I/O or XStream failure, and JVDLSerializer.loadModel
 * relies on that.
 */
package com.melbevan.fdrs.comms.rnd.dbc.jvdl;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.JVDidList;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Modules;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.DidImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.DidsImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.JVDidListImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.ModulesImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.SignalImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.SignalTypeImpl;
import com.melbevan.fdrs.comms.rnd.model.jvdl.pojo.SignalsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.AsciiParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.BcdParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.ConverterType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Dids;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.EnumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.NumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.AsciiParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.BcdParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConvertersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.EnumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.NumParameterImpl;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.melbevan.fdrs.masterlists.Signal;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.converters.SingleValueConverterWrapper;
import com.thoughtworks.xstream.converters.enums.EnumToStringConverter;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.StaxDriver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each instance is fully configured by its constructor; JVDLSerializer keeps one shared instance.
 */
public class JVDLXStream extends XStream {

    private static final Logger LOG = LoggerFactory.getLogger(JVDLXStream.class);

    public JVDLXStream() {
        // Name coder that leaves element and attribute names unchanged.
        super(new StaxDriver(new NoNameCoder()));
        // A file may name only this model's types and the plain types XStream allows.
        XStream.setupDefaultSecurity(this);
        // A double-star pattern allows the named package and every package below it, so model
        // classes in subpackages are allowed too.
        allowTypesByWildcard(new String[] {
                "com.melbevan.fdrs.comms.rnd.model.jvdl.**",
                "com.melbevan.fdrs.comms.rnd.model.masterlists.**",
                "com.melbevan.fdrs.comms.rnd.model.mdl2.**",
                "com.melbevan.fdrs.masterlists.**"
        });
        // Runs after the security setup so that the aliases and default implementations refer to
        // allowed types.
        configure();
    }

    /**
     * Returns null instead of throwing when reading or parsing fails; any other runtime exception
     * still reaches the caller.
     */
    @Override
    public Object fromXML(final InputStream inputStream) {
        try {
            // The input is read to its end into a byte array before parsing begins, so a stream
            // cut short fails here as an IOException.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            IOUtils.copy(inputStream, baos);
            byte[] bytes = baos.toByteArray();
            return super.fromXML(new ByteArrayInputStream(bytes));
        } catch (IOException | XStreamException e) {
            // The exception goes to the log only; callers see just the null result.
            LOG.error("Unable to load MDL2 file", e);
            return null;
        }
    }

    /**
     * Unlike the stream form, this passes straight to XStream, so parse errors propagate to the
     * caller.
     */
    @Override
    public Object fromXML(File jvdlFile) {
        return super.fromXML(jvdlFile);
    }

    @Override
    public void registerConverter(Converter converter) {
        super.registerConverter(converter);
    }

    /**
     * Called only from the constructor; each step adds mappings to this instance.
     */
    private void configure() {
        addAliases();
        addAliasAttribute();
        addAliasFields();
        addImplicitCollections();
        registerConverters();
        addDefaultImplementations();
    }

    /**
     * Element names map to concrete classes; a <signal> element builds a SignalTypeImpl.
     */
    private void addAliases() {
        alias("jv-did-list",       JVDidListImpl.class);
        alias("did",              DidImpl.class);
        alias("converters",       ConvertersImpl.class);
        alias("converter",        ConverterImpl.class);
        alias("num-parameter",
                NumParameterImpl.class);
        alias("enum-parameter",
                EnumParameterImpl.class);
        alias("ascii-parameters",
                AsciiParametersImpl.class);
        alias("bcd-parameters",
                BcdParametersImpl.class);
        alias("modules",          ModulesImpl.class);
        alias("module",           ModuleImpl.class);
        alias("complex-tool",     ComplexToolImpl.class);
        alias("parameter",        ParameterImpl.class);
        // Only these element names resolve to classes, so any other name must be a field alias or
        // a fully qualified class name.
        alias("signal",           SignalTypeImpl.class);

    }

    /**
     * Each call makes the field an XML attribute under the given name. Pairs like "id","id" are
     * still needed, because without them the field would be read from a child element.
     */
    private void addAliasAttribute() {
        aliasAttribute(JVDidListImpl.class,
                "id",                    "id");
        aliasAttribute(DidImpl.class,            "id", "id");
        aliasAttribute(DidImpl.class,            "type", "type");
        aliasAttribute(DidImpl.class,            "size", "size");
        aliasAttribute(ConverterImpl.class,      "id", "id");
        aliasAttribute(ConverterImpl.class,      "type", "type");
        aliasAttribute(NumParameterImpl.class,   "id", "id");
        aliasAttribute(EnumParameterImpl.class,  "id", "id");
        aliasAttribute(EnumParameterImpl.class,  "descriptionTranslationKey", "description-translation-key");
        aliasAttribute(AsciiParametersImpl.class, "id", "id");
        aliasAttribute(BcdParametersImpl.class,  "id", "id");
        // Example: <signal signal-id="..."> fills the signalId field of a SignalTypeImpl.
        aliasAttribute(SignalTypeImpl.class,     "signalId", "signal-id");
        aliasAttribute(SignalTypeImpl.class,     "type", "type");
        aliasAttribute(SignalTypeImpl.class,     "converterId", "converter-id");
        aliasAttribute(SignalTypeImpl.class,     "lsb", "lsb");
        aliasAttribute(SignalTypeImpl.class,     "msb", "msb");
        aliasAttribute(SignalTypeImpl.class,     "didName", "did-name");
        aliasAttribute(SignalTypeImpl.class,     "spec", "spec");
        aliasAttribute(ModuleImpl.class,         "nodeAddress", "node-address");
        aliasAttribute(ModuleImpl.class,         "procUid", "proc-uid");
        aliasAttribute(ComplexToolImpl.class,    "id", "id");
        aliasAttribute(ParameterImpl.class,      "id", "id");
        aliasAttribute(ParameterImpl.class,      "type", "type");
        aliasAttribute(ParameterImpl.class,      "value", "value");
    }

    /**
     * Each listed field is a collection filled directly by repeated child elements, with no
     * wrapper element. A <module> holds its <did> elements directly, and they go into its dids
     * field.
     */
    private void addImplicitCollections() {
        addImplicitCollection(ModuleImpl.class,      "dids");
        addImplicitCollection(ConvertersImpl.class,  "converter");
        addImplicitCollection(ConverterImpl.class,   "numParameter");
        addImplicitCollection(ConverterImpl.class,   "enumParameter");
        addImplicitCollection(DidImpl.class,         "signalTypes");
        addImplicitCollection(ModulesImpl.class,     "modules");
        addImplicitCollection(SignalImpl.class,    "complexTools");
        addImplicitCollection(ComplexToolImpl.class, "parameters");
    }

    /**
     * Each single-value converter registered with a priority is wrapped so its input is trimmed
     * first. A value of " x " is converted as "x", and null stays null without calling the
     * converter.
     */
    @Override
    public void registerConverter(final SingleValueConverter converter, final int priority) {
        SingleValueConverter stringPreprocessor = new SingleValueConverterWrapper(converter) {
            @Override
            public Object fromString(String str) {
                return str == null ? null : converter.fromString(str.trim());
            }
        };
        super.registerConverter(stringPreprocessor, priority);
    }

    /**
     * Decodes converter-type text by each ConverterType's own value() string, using the map built
     * below.
     */
    private void registerConverters() {
        Map<String, ConverterType> map = new HashMap<>();
        map.put(ConverterType.ENUM.value(), ConverterType.ENUM);
        map.put(ConverterType.NUMERIC.value(), ConverterType.NUMERIC);
        map.put(ConverterType.ASCII.value(), ConverterType.ASCII);
        map.put(ConverterType.BCD.value(), ConverterType.BCD);
        // XStream's one-argument registration forwards to the priority overload above, so this
        // converter also receives trimmed text.
        registerConverter(new EnumToStringConverter(ConverterType.class, map));
    }

    /**
     * Renames child elements; two entries here map a hyphenated element to a camel-case field on
     * the given class.
     */
    private void addAliasFields() {
        aliasField("range-low", NumParameterImpl.class, "rangeLow");
        aliasField("range-high",NumParameterImpl.class, "rangeHigh");

        aliasField("num-parameter", ConverterImpl.class, "numParameter");
        aliasField("enum-parameter", ConverterImpl.class, "enumParameter");
        aliasField("ascii-parameters", ConverterImpl.class, "asciiParameters");
        aliasField("bcd-parameters", ConverterImpl.class, "bcdParameters");
        aliasField("ascii-fill-value", AsciiParametersImpl.class, "asciiFillValue");
        aliasField("bcd-fill-value", BcdParametersImpl.class, "bcdFillValue");

        aliasField("signal-id", SignalTypeImpl.class, "signalId");
        aliasField("converter-id", SignalTypeImpl.class, "converterId");
        // The complex-tool element fills the complexTools field of SignalTypeImpl.
        aliasField("complex-tool", SignalTypeImpl.class, "complexTools");

        // The same element name parameter-set is mapped separately for each class that has a
        // parameterSet field.
        aliasField("parameter-set",     ComplexToolImpl.class, "parameterSet");
        aliasField("parameter-set", ParameterOverrideImpl.class, "parameterSet");
    }

    /**
     * When a field is declared with one of these interface types and the XML names no class,
     * XStream instantiates the paired implementation.
     */
    private void addDefaultImplementations() {
        addDefaultImplementation(JVDidListImpl.class,              JVDidList.class);
        addDefaultImplementation(DidsImpl.class,                 Dids.class);
        addDefaultImplementation(DidImpl.class,                  Did.class);
        addDefaultImplementation(ConvertersImpl.class,           Converters.class);
        addDefaultImplementation(ConverterImpl.class,            Converter.class);
        addDefaultImplementation(NumParameterImpl.class,         NumParameter.class);
        addDefaultImplementation(EnumParameterImpl.class,        EnumParameter.class);
        addDefaultImplementation(AsciiParametersImpl.class,      AsciiParameters.class);
        addDefaultImplementation(BcdParametersImpl.class,        BcdParameters.class);
        addDefaultImplementation(ModulesImpl.class,              Modules.class);
        addDefaultImplementation(ModuleImpl.class,               Module.class);
        addDefaultImplementation(ComplexToolsImpl.class,         ComplexTools.class);
        addDefaultImplementation(ComplexToolImpl.class,          ComplexTool.class);
        addDefaultImplementation(ParameterSetImpl.class,         ParameterSet.class);
        addDefaultImplementation(ParameterImpl.class,            Parameter.class);
        addDefaultImplementation(SignalsImpl.class,               Signals.class);
        // Fields typed as Signal are built as SignalTypeImpl, the same class the signal element
        // maps to.
        addDefaultImplementation(SignalTypeImpl.class,             Signal.class);
    }
}
