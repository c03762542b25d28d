/*
 * Configures XStream to read MDL2 XML into the model pojo classes. The constructor sets up the
 * StAX driver, type security and then every mapping. Each mapping is therefore in place before the
 * first fromXML call. The mappings are element and attribute aliases, field aliases, implicit
 * collections, converters and default implementations for interface-typed fields. Every
 * single-value converter registered through the priority overload trims its text first.
 * fromXML(InputStream) buffers the whole input and returns null on failure, which Mdl2Serializer
 * relies on.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl2;

import com.melbevan.fdrs.comms.rnd.dbc.mdl2.converter.enumerated.Mdl2ConverterTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdl2.converter.enumerated.Mdl2EnumParameterConverter;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.AsciiParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.BcdParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Commands;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverride;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverrides;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Dids;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.EnumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.MasterDidList2;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.NumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.AsciiParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.BcdParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.CommandImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.CommandsImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterOverridesImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConvertersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.DidImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.DidOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.DidOverridesImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.DidsImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.EnumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.MasterDidList2Impl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ModulesImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.NumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.SignalTypeImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.SignalsImpl;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.ConverterOverrides;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.Modules;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.melbevan.fdrs.masterlists.Signal;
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

public class Mdl2XStream extends XStream {

  private static final Logger LOG = LoggerFactory.getLogger(Mdl2XStream.class);

  public Mdl2XStream() {
    // NoNameCoder leaves element and attribute names as written, so names are matched without
    // XStream's default escaping of underscores and dollar signs.
    super(new StaxDriver(new NoNameCoder()));
    // A file may name only this model's types and the plain types XStream allows.
    XStream.setupDefaultSecurity(this);
    // The double-star wildcard also matches every subpackage of these three trees. A file that
    // names any other class is refused with an XStreamException, which the stream overload of
    // fromXML turns into null.
    allowTypesByWildcard(new String[] {
            "com.melbevan.fdrs.comms.rnd.model.masterlists.**",
            "com.melbevan.fdrs.comms.rnd.model.mdl2.**",
            "com.melbevan.fdrs.masterlists.**"
    });
    // Runs after the security setup, so the allowed types are fixed before any aliases or
    // converters are added.
    configure();
  }

  @Override
  public Object fromXML(InputStream inputStream) {
    try {
      // Copy the inputStream to a byte array and unmarshal from that copy
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      IOUtils.copy(inputStream, baos);
      byte[] bytes = baos.toByteArray();
      return super.fromXML(new ByteArrayInputStream(bytes));
    }
    catch (IOException | XStreamException e) {
      LOG.error("Unable to load MDL2 file", e);
      return null;
    }
  }

  @Override
  public Object fromXML(File mdl2File) {
    return super.fromXML(mdl2File);
  }

  @Override
  public void registerConverter(Converter converter) {
    super.registerConverter(converter);
  }

  /**
   * Only called once, from the constructor; each helper adds mappings to this instance.
   */
  private void configure() {

    // Setup Aliases
    addAliases();
    addAliasAttribute();
    addAliasFields();
    addImplicitCollections();
    // Register custom converters
    registerConverters();
    addDefaultImplementations();

  }

  /**
   * Each element name maps to a pojo class, so reading an element with that name creates that
   * class; for example, signal becomes SignalTypeImpl.
   */
  private void addAliases() {
    alias("master-did-list2", MasterDidList2Impl.class);
    alias("dids", DidsImpl.class);
    alias("did", DidImpl.class);
    alias("converters", ConvertersImpl.class);
    alias("converter", ConverterImpl.class);
    alias("converter-overrides", ConverterOverridesImpl.class);
    alias("converter-override", ConverterOverrideImpl.class);
    alias("did-overrides", DidOverridesImpl.class);
    alias("did-override", DidOverrideImpl.class);
    alias("num-parameter", NumParameterImpl.class);
    alias("enum-parameter", EnumParameterImpl.class);
    alias("ascii-parameters", AsciiParametersImpl.class);
    alias("bcd-parameters", BcdParametersImpl.class);
    alias("commands", CommandsImpl.class);
    alias("command", CommandImpl.class);
    alias("modules", ModulesImpl.class);
    alias("module", ModuleImpl.class);
    alias("complex-tools", ComplexToolsImpl.class);
    alias("complex-tool", ComplexToolImpl.class);
    alias("parameter-set", ParameterSetImpl.class);
    alias("parameter", ParameterImpl.class);
    alias("override", ParameterOverrideImpl.class);
    alias("signals", SignalsImpl.class);
    alias("signal", SignalTypeImpl.class);
  }

  /**
   * Each call renames a field and has XStream read it from an attribute rather than a child
   * element. For example, ModuleImpl.nodeAddress comes from node-address on the module element.
   */
  private void addAliasAttribute() {
    aliasAttribute(MasterDidList2Impl.class, "id", "id");
    aliasAttribute(DidImpl.class, "id", "id");
    aliasAttribute(DidImpl.class, "type", "type");
    aliasAttribute(DidImpl.class, "size", "size");
    aliasAttribute(ConverterImpl.class, "id", "id");
    aliasAttribute(ConverterImpl.class, "type", "type");
    aliasAttribute(ConverterOverrideImpl.class, "mdxUid", "mdx-uid");
    aliasAttribute(ConverterOverrideImpl.class, "converterRef", "converter-ref");
    aliasAttribute(DidOverrideImpl.class, "mdxUid", "mdx-uid");
    aliasAttribute(DidOverrideImpl.class, "size", "size");
    aliasAttribute(DidOverrideImpl.class, "type", "type");
    aliasAttribute(NumParameterImpl.class, "id", "id");
    aliasAttribute(EnumParameterImpl.class, "id", "id");
    aliasAttribute(EnumParameterImpl.class, "descriptionTranslationKey", "description-translation-key");
    aliasAttribute(AsciiParametersImpl.class, "id", "id");
    aliasAttribute(BcdParametersImpl.class, "id", "id");
    aliasAttribute(SignalTypeImpl.class, "type", "type");
    aliasAttribute(SignalTypeImpl.class, "converterId", "conveter-id");
    aliasAttribute(SignalTypeImpl.class, "mdlId", "mdl-id");
    aliasAttribute(SignalTypeImpl.class, "signalId", "signal-id");
    aliasAttribute(SignalTypeImpl.class, "lsb", "lsb");
    aliasAttribute(SignalTypeImpl.class, "msb", "msb");
    aliasAttribute(SignalTypeImpl.class, "spec", "spec");
    aliasAttribute(SignalTypeImpl.class, "didName", "did-name");
    aliasAttribute(ModuleImpl.class, "nodeAddress", "node-address");
    aliasAttribute(ComplexToolImpl.class, "id", "id");
    aliasAttribute(ParameterImpl.class, "id", "id");
    aliasAttribute(ParameterImpl.class, "type", "type");
    aliasAttribute(ParameterImpl.class, "value", "value");
    aliasAttribute(ParameterOverrideImpl.class, "prodspecUid", "prodspec-uid");
    aliasAttribute(ParameterOverrideImpl.class, "uid", "uid");
    aliasAttribute(ParameterOverrideImpl.class, "enabled", "enabled");
    aliasAttribute(CommandImpl.class, "mdlId", "mdl-id");
    aliasAttribute(CommandImpl.class, "cmdName", "cmd-name");
    aliasAttribute(CommandImpl.class, "signalId", "signal-id");
    aliasAttribute(CommandImpl.class, "lsb", "lsb");
    aliasAttribute(CommandImpl.class, "msb", "msb");
    aliasAttribute(CommandImpl.class, "spec", "spec");
  }

  /**
   * Items of these list fields sit directly inside the owning element, with no extra wrapper for
   * the list field. For example, did elements inside dids fill DidsImpl.did. ConverterImpl holds
   * two such lists, numParameter and enumParameter.
   */
  private void addImplicitCollections() {
    addImplicitCollection(DidsImpl.class, "did");
    addImplicitCollection(ConverterOverridesImpl.class, "converterOverrides");
    addImplicitCollection(DidOverridesImpl.class, "didOverrides");
    addImplicitCollection(ConvertersImpl.class, "converter");
    addImplicitCollection(ConverterImpl.class, "numParameter");
    addImplicitCollection(ConverterImpl.class, "enumParameter");
    addImplicitCollection(CommandsImpl.class, "command");
    addImplicitCollection(SignalsImpl.class, "signal");
    addImplicitCollection(ModulesImpl.class, "modules");
    addImplicitCollection(ComplexToolsImpl.class, "complexTools");
    addImplicitCollection(ParameterSetImpl.class, "parameters");
    addImplicitCollection(ComplexToolImpl.class, "overrides");
  }

  @Override
  public void registerConverter(SingleValueConverter converter, int priority) {
    SingleValueConverter stringPreprocessor = new SingleValueConverterWrapper(converter) {
      @Override
      public Object fromString(String str) {
        if (str != null) {
          return converter.fromString(str.trim());
        }
        return null;
      }
    };
    super.registerConverter(stringPreprocessor, priority);
  }

  /**
   * Both use the one-argument registerConverter, so whether trimming applies depends on which
   * overload their type selects.
   */
  private void registerConverters() {
    registerConverter(new Mdl2ConverterTypeEnumConverter());
    registerConverter(new Mdl2EnumParameterConverter());
  }

  /**
   * Maps hyphenated child element names to camel-case fields per class; for example, range-low
   * fills NumParameterImpl.rangeLow. The same name may be used in several classes, such as
   * complex-tools for both signals and commands.
   */
  private void addAliasFields() {
    aliasField("range-low", NumParameterImpl.class, "rangeLow");
    aliasField("range-high", NumParameterImpl.class, "rangeHigh");
    aliasField("num-parameter", ConverterImpl.class, "numParameter");
    aliasField("enum-parameter", ConverterImpl.class, "enumParameter");
    aliasField("ascii-parameters", ConverterImpl.class, "asciiParameters");
    aliasField("bcd-parameters", ConverterImpl.class, "bcdParameters");
    aliasField("ascii-fill-value", AsciiParametersImpl.class, "asciiFillValue");
    aliasField("bcd-fill-value", BcdParametersImpl.class, "bcdFillValue");
    aliasField("converter-id", SignalTypeImpl.class, "converterId");
    aliasField("complex-tools", SignalTypeImpl.class, "complexTools");
    aliasField("converter-overrides", SignalTypeImpl.class, "converterOverrides");
    aliasField("did-overrides", DidImpl.class, "didOverrides");
    aliasField("complex-tools", CommandImpl.class, "complexTools");
    aliasField("parameter-set", ComplexToolImpl.class, "parameterSet");
    aliasField("parameter-set", ParameterOverrideImpl.class, "parameterSet");
  }

  /**
   * When a field is typed as one of these interfaces and the XML gives no class, XStream creates
   * the paired pojo; for example, a Signal field is filled with a SignalTypeImpl.
   */
  private void addDefaultImplementations() {
    addDefaultImplementation(MasterDidList2Impl.class, MasterDidList2.class);
    addDefaultImplementation(DidsImpl.class, Dids.class);
    addDefaultImplementation(DidImpl.class, Did.class);
    addDefaultImplementation(ConvertersImpl.class, Converters.class);
    addDefaultImplementation(ConverterImpl.class, Converter.class);
    addDefaultImplementation(ConverterOverridesImpl.class, ConverterOverrides.class);
    addDefaultImplementation(ConverterOverrideImpl.class, ConverterOverride.class);
    addDefaultImplementation(DidOverridesImpl.class, DidOverrides.class);
    addDefaultImplementation(DidOverrideImpl.class, DidOverride.class);
    addDefaultImplementation(NumParameterImpl.class, NumParameter.class);
    addDefaultImplementation(EnumParameterImpl.class, EnumParameter.class);
    addDefaultImplementation(AsciiParametersImpl.class, AsciiParameters.class);
    addDefaultImplementation(BcdParametersImpl.class, BcdParameters.class);
    addDefaultImplementation(CommandsImpl.class, Commands.class);
    addDefaultImplementation(CommandImpl.class, Command.class);
    addDefaultImplementation(ModulesImpl.class, Modules.class);
    addDefaultImplementation(ModuleImpl.class, Module.class);
    addDefaultImplementation(ComplexToolsImpl.class, ComplexTools.class);
    addDefaultImplementation(ComplexToolImpl.class, ComplexTool.class);
    addDefaultImplementation(ParameterSetImpl.class, ParameterSet.class);
    addDefaultImplementation(ParameterImpl.class, Parameter.class);
    addDefaultImplementation(SignalsImpl.class, Signals.class);
    addDefaultImplementation(SignalTypeImpl.class, Signal.class);
  }

}
