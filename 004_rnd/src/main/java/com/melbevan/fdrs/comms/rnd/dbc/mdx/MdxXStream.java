/*
 * Configures an XStream to read MDX XML into the model's implementation objects and gives each
 * read its own isolated reference context. The constructor limits the classes a document may name,
 * then configure sets the id attribute, declares the list fields that take repeated child
 * elements, and registers the converters. wrapMapper substitutes the same-named Impl class
 * wherever a model interface is the declared type. Each fromXML(InputStream) call buffers the
 * input and unmarshals it with a fresh MDX_UID in the DataHolder. Afterwards it clears the entries
 * MdxReflectionConverter holds under that id, whatever the outcome.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdx;

import com.melbevan.etis.runtime.mdx.ProtocolIdentifiers;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.IntegerConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxAdministrationConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxControlRangeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxControllableConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxDtcFailureTypeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxDtcFtbConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxEcuNameConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxEcuShortNameConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxFixedBytesConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxFunctionalAddressingSupportedConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxIoControlParameterConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxMaxMsgSizeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxNegativeResponseCodeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxNrcConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxNumericRangesConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxP2MaxConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxP2StarMaxConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxP4MaxConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxPhysicalAddressingSupportedConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxReadRangeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxReadableTypeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxReflectionConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxSubfunctionParameterConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.MdxWriteRangeConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxAddressSizeTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxCircuitryEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxCmdTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxConnectorNameEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxDataTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxDidTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxJustificationEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxProtocolIdentifierEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxProtocolNameEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxSignalNameEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxStatusBitNameEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxUnitsEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.mdx.converter.enumerated.MdxVersionEnumConverter;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;
import com.melbevan.etis.runtime.mdx.ApplicationLayerTimingParameters;
import com.melbevan.etis.runtime.mdx.Cmd;
import com.melbevan.etis.runtime.mdx.CommandIdentifiers;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.DataFormatIdentifiersSupported;
import com.melbevan.etis.runtime.mdx.DataIdentifiers;
import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecordsSupported;
import com.melbevan.etis.runtime.mdx.DtcFailureInfo;
import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcFailureTypesSupported;
import com.melbevan.etis.runtime.mdx.DtcStatusBit;
import com.melbevan.etis.runtime.mdx.DtcStatusBitsSupported;
import com.melbevan.etis.runtime.mdx.EnumMember;
import com.melbevan.etis.runtime.mdx.EnumeratedParameters;
import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.etis.runtime.mdx.MaxMsgSize;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.MemoryAreas;
import com.melbevan.etis.runtime.mdx.Monitors;
import com.melbevan.etis.runtime.mdx.NamedEntity;
import com.melbevan.etis.runtime.mdx.NegativeResponseCode;
import com.melbevan.etis.runtime.mdx.NegativeResponseCodesSupported;
import com.melbevan.etis.runtime.mdx.Nrc;
import com.melbevan.etis.runtime.mdx.NumericRanges;
import com.melbevan.etis.runtime.mdx.P2Max;
import com.melbevan.etis.runtime.mdx.P2StarMax;
import com.melbevan.etis.runtime.mdx.P4Max;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.RoutineIdentifiers;
import com.melbevan.etis.runtime.mdx.RoutineParam;
import com.melbevan.etis.runtime.mdx.RoutineRequestParameters;
import com.melbevan.etis.runtime.mdx.RoutineResponseParameters;
import com.melbevan.etis.runtime.mdx.SecurityData;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.SecurityLevelsSupported;
import com.melbevan.etis.runtime.mdx.SequenceOf;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service14SpecificParameters;
import com.melbevan.etis.runtime.mdx.Service2aSpecificParameters;
import com.melbevan.etis.runtime.mdx.Service2fSpecificParameters;
import com.melbevan.etis.runtime.mdx.Service34SpecificParameters;
import com.melbevan.etis.runtime.mdx.Service35SpecificParameters;
import com.melbevan.etis.runtime.mdx.ServicesSupported;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SessionsSupported;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.etis.runtime.mdx.SubfunctionsSupported;
import com.melbevan.etis.runtime.mdx.Tests;
import com.melbevan.etis.runtime.mdx.TransmissionModeSupported;
import com.melbevan.etis.runtime.mdx.UnitAndScalingDefinition;
import com.melbevan.etis.runtime.mdx.UnitsAndScaling;
import com.melbevan.fdt.mdx.pojo.impl.ApplicationLayerTimingParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdImpl;
import com.melbevan.fdt.mdx.pojo.impl.CommandIdentifiersImpl;
import com.melbevan.fdt.mdx.pojo.impl.DataFormatIdentifiersSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DataIdentifiersImpl;
import com.melbevan.fdt.mdx.pojo.impl.DiagnosticTroubleCodesImpl;
import com.melbevan.fdt.mdx.pojo.impl.DidImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcExtendedDataRecordsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcFailureTypesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcStatusBitsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.EnumeratedParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.FixedBytesImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemoryAreasImpl;
import com.melbevan.fdt.mdx.pojo.impl.MonitorsImpl;
import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.ProtocolImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineIdentifiersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineParamImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineRequestParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineResponseParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.SecurityDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.SecurityLevelsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SequenceOfImpl;
import com.melbevan.fdt.mdx.pojo.impl.ServiceImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service2aSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service2fSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service34SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service35SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.ServicesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SessionsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubFieldImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubfunctionsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.TestsImpl;
import com.melbevan.fdt.mdx.pojo.impl.UnitsAndScalingImpl;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.DataHolder;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.converters.SingleValueConverterWrapper;
import com.thoughtworks.xstream.converters.basic.BooleanConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.StaxDriver;
import com.thoughtworks.xstream.mapper.Mapper;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads MDX files into the MDX model. Element names map to classes and camel-case fields through
 * {@link MdxFieldAliasingWrapper}; a field typed by a model interface is filled with the
 * interface's implementation of the same name; the converters of dbc.mdx.converter resolve the
 * reference attributes of each file under its own "MDX_UID" context value.
 */
public class MdxXStream extends XStream {

    private static final Logger LOG = LoggerFactory.getLogger(MdxXStream.class);

    /**
     * Prefix that marks a model interface; the trailing dot keeps a sibling package such as
     * ...mdxextra from matching, while subpackages of mdx still match.
     */
    private static final String API_PACKAGE = "com.melbevan.etis.runtime.mdx.";

    /**
     * Package searched for the implementation of a model interface by simple name; for example,
     * the interface Did maps to com.melbevan.fdt.mdx.pojo.impl.DidImpl.
     */
    private static final String IMPL_PACKAGE = "com.melbevan.fdt.mdx.pojo.impl.";

    /**
     * Kept so fromXML can build the reader itself and call unmarshal with its own DataHolder,
     * which the stock fromXML overloads do not accept.
     */
    private final HierarchicalStreamDriver driver;

    /**
     * The element names of the MDX types that the serializer stores one by one.
     */
    private final List<String> mdxTypes;

    /**
     * @param mdxTypes the upper-case names of the MDX types that the serializer stores one by one
     */
    public MdxXStream(List<String> mdxTypes) {
        // NoNameCoder leaves element and attribute names exactly as written, so names with
        // underscores are neither escaped nor unescaped before the mapper sees them.
        this(new StaxDriver(new NoNameCoder()), mdxTypes);
    }

    private MdxXStream(HierarchicalStreamDriver driver, List<String> mdxTypes) {
        // XStream's constructor builds the mapper here and calls wrapMapper before this class's
        // fields are assigned.
        super(driver);
        // A file may name only this model's types and the plain types XStream allows.
        XStream.setupDefaultSecurity(this);
        // The double star also admits subpackages; a document naming a class outside these
        // packages and XStream's defaults makes unmarshal throw an XStreamException, which fromXML
        // turns into a logged null.
        allowTypesByWildcard(new String[] {
                "com.melbevan.etis.runtime.mdx.**",
                "com.melbevan.fdt.mdx.**"
        });
        this.driver = driver;
        // Copies the caller's list, so later changes to it do not reach this instance.
        this.mdxTypes = new ArrayList<>(mdxTypes);
        // Runs only after security setup and the fields, since it needs the mapper that
        // super(driver) created.
        configure();
    }

    /**
     * Returns the internal copy itself, so a change made by a caller alters what this instance
     * reports.
     */
    public List<String> getMdxTypes() {
        return mdxTypes;
    }

    /**
     * The model interfaces are implemented by the class of the same name with "Impl" appended.
     */
    @Override
    protected MapperWrapper wrapMapper(MapperWrapper next) {
        // Runs from the superclass constructor, so it can use only static constants; the alias
        // wrapper is outermost and the Impl lookup sits between it and XStream's default chain.
        return new MdxFieldAliasingWrapper(new MapperWrapper(next) {
            @Override
            public Class defaultImplementationOf(Class type) {
                // Only interfaces in the model package are redirected; an abstract class or an
                // interface from another package goes straight to the default chain.
                if (type.isInterface() && type.getName().startsWith(API_PACKAGE)) {
                    try {
                        // Looked up with Class.forName on every call, through this class's loader,
                        // with no cache here.
                        return Class.forName(IMPL_PACKAGE + type.getSimpleName() + "Impl");
                    } catch (ClassNotFoundException e) {
                        // A missing Impl is logged only at debug level, and the call falls through
                        // to XStream's own default-implementation lookup.
                        LOG.debug("No implementation of " + type.getName(), e);
                    }
                }
                return super.defaultImplementationOf(type);
            }
        });
    }

    /**
     * Reads one MDX file; its references are resolved under a context value "MDX_UID" of its own.
     * Returns null, after logging why, if the file cannot be read.
     */
    @Override
    public Object fromXML(InputStream xml) {
        // A new random id per call keeps the reference entries of separate reads apart, even for
        // the same file read twice.
        String mdxUid = UUID.randomUUID().toString();
        try {
            // Reads the whole caller's stream into memory before parsing; the stream is left open,
            // and toByteArray makes a second copy of the bytes.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            IOUtils.copy(xml, bytes);
            DataHolder dataHolder = newDataHolder();
            // The converters read this key back from the holder during unmarshal, so it must be in
            // place before unmarshal starts.
            dataHolder.put("MDX_UID", mdxUid);
            // No root object is passed, so XStream creates the top-level object from the class
            // mapped to the root element.
            return unmarshal(driver.createReader(new ByteArrayInputStream(bytes.toByteArray())), null, dataHolder);
        } catch (IOException | XStreamException e) {
            LOG.error("Unable to load MDX file", e);
            return null;
        } finally {
            // Runs on success and on every failure, so the entries kept under this id do not build
            // up across reads.
            MdxReflectionConverter.removeAllMdxEntries(mdxUid);
        }
    }

    @Override
    public Object fromXML(File mdxFile) {
        // Try-with-resources closes the file after the inner fromXML, which does not close the
        // stream itself.
        try (InputStream in = new FileInputStream(mdxFile)) {
            return fromXML(in);
        } catch (IOException e) {
            LOG.error("Unable to load MDX file " + mdxFile, e);
            return null;
        }
    }

    /**
     * Called once from the constructor; it also registers the converters the rest of the reading
     * depends on.
     */
    private void configure() {
        // the ID attribute of any element fills its "id" field
        useAttributeFor("id", String.class);
        addImplicitCollections();
        registerConverters();
    }

    /**
     * Each entry lets a list field take its item elements directly, with no wrapping element, and
     * types each item by the given interface. Because that type is a model interface, the object
     * actually created comes from the Impl lookup in wrapMapper.
     */
    private void addImplicitCollections() {
        // The owner is always the Impl class, because reflection sets the field on the concrete
        // object, not on the interface.
        addImplicitCollection(ProtocolImpl.class, "physicalAndLinkLayer", "physicalAndLinkLayer", PhysicalAndLinkLayer.class);
        addImplicitCollection(ApplicationLayerTimingParametersImpl.class, "p2Max", "p2Max", P2Max.class);
        addImplicitCollection(ApplicationLayerTimingParametersImpl.class, "p2StarMax", "p2StarMax", P2StarMax.class);
        addImplicitCollection(ApplicationLayerTimingParametersImpl.class, "p4Max", "p4Max", P4Max.class);
        addImplicitCollection(ApplicationLayerTimingParametersImpl.class, "maxMsgSize", "maxMsgSize", MaxMsgSize.class);
        addImplicitCollection(SessionsSupportedImpl.class, "session", "session", Session.class);
        addImplicitCollection(ServicesSupportedImpl.class, "service", "service", Service.class);
        addImplicitCollection(ServiceImpl.class, "nrc", "nrc", Nrc.class);
        addImplicitCollection(ServiceImpl.class, "service14SpecificParameters", "service14SpecificParameters", Service14SpecificParameters.class);
        addImplicitCollection(ServiceImpl.class, "service2aSpecificParameters", "service2aSpecificParameters", Service2aSpecificParameters.class);
        addImplicitCollection(ServiceImpl.class, "service2fSpecificParameters", "service2fSpecificParameters", Service2fSpecificParameters.class);
        addImplicitCollection(ServiceImpl.class, "service34SpecificParameters", "service34SpecificParameters", Service34SpecificParameters.class);
        addImplicitCollection(ServiceImpl.class, "service35SpecificParameters", "service35SpecificParameters", Service35SpecificParameters.class);
        addImplicitCollection(SubfunctionsSupportedImpl.class, "subfunctionParameter", "subfunctionParameter", SubfunctionParameter.class);
        addImplicitCollection(NegativeResponseCodesSupportedImpl.class, "negativeResponseCode", "negativeResponseCode", NegativeResponseCode.class);
        addImplicitCollection(Service2aSpecificParametersImpl.class, "transmissionModeSupported", "transmissionModeSupported", TransmissionModeSupported.class);
        addImplicitCollection(Service2fSpecificParametersImpl.class, "ioControlParameter", "ioControlParameter", IoControlParameter.class);
        addImplicitCollection(Service34SpecificParametersImpl.class, "dataFormatIdentifiersSupported", "dataFormatIdentifiersSupported", DataFormatIdentifiersSupported.class);
        // Service34 keeps two separate lists of the same item type, told apart only by the
        // trailing 1 in the field and item name.
        addImplicitCollection(Service34SpecificParametersImpl.class, "dataFormatIdentifiersSupported1", "dataFormatIdentifiersSupported1", DataFormatIdentifiersSupported.class);
        addImplicitCollection(Service35SpecificParametersImpl.class, "dataFormatIdentifiersSupported", "dataFormatIdentifiersSupported", DataFormatIdentifiersSupported.class);
        addImplicitCollection(DataFormatIdentifiersSupportedImpl.class, "dataFormatIdentifier", "dataFormatIdentifier", DataFormatIdentifier.class);
        addImplicitCollection(SecurityLevelsSupportedImpl.class, "securityLevel", "securityLevel", SecurityLevel.class);
        addImplicitCollection(DataIdentifiersImpl.class, "did", "did", Did.class);
        // SubField items appear in four owners here: Did, RoutineParam, SequenceOf and Cmd, each
        // with its own list.
        addImplicitCollection(DidImpl.class, "subField", "subField", SubField.class);
        addImplicitCollection(SubFieldImpl.class, "numericRanges", "numericRanges", NumericRanges.class);
        addImplicitCollection(EnumeratedParametersImpl.class, "enumMember", "enumMember", EnumMember.class);
        addImplicitCollection(DiagnosticTroubleCodesImpl.class, "dtc", "dtc", Dtc.class);
        addImplicitCollection(DtcStatusBitsSupportedImpl.class, "dtcStatusBit", "dtcStatusBit", DtcStatusBit.class);
        addImplicitCollection(DtcFailureTypesSupportedImpl.class, "dtcFailureType", "dtcFailureType", DtcFailureType.class);
        addImplicitCollection(DtcExtendedDataRecordsSupportedImpl.class, "dtcExtendedDataRecord", "dtcExtendedDataRecord", DtcExtendedDataRecord.class);
        addImplicitCollection(DtcImpl.class, "dtcFailureInfo", "dtcFailureInfo", DtcFailureInfo.class);
        addImplicitCollection(RoutineIdentifiersImpl.class, "routine", "routine", Routine.class);
        // Request and response parameter lists share the routineParam item name but belong to
        // different owner classes, so they do not collide.
        addImplicitCollection(RoutineRequestParametersImpl.class, "routineParam", "routineParam", RoutineParam.class);
        addImplicitCollection(RoutineResponseParametersImpl.class, "routineParam", "routineParam", RoutineParam.class);
        addImplicitCollection(RoutineParamImpl.class, "subField", "subField", SubField.class);
        addImplicitCollection(SequenceOfImpl.class, "subField", "subField", SubField.class);
        addImplicitCollection(CommandIdentifiersImpl.class, "cmd", "cmd", Cmd.class);
        addImplicitCollection(CmdImpl.class, "subField", "subField", SubField.class);
        addImplicitCollection(MemoryAreasImpl.class, "memoryArea", "memoryArea", MemoryArea.class);
        // Monitors and Tests both hold plain NamedEntity items, under the item names obdmid and
        // test.
        addImplicitCollection(MonitorsImpl.class, "obdmid", "obdmid", NamedEntity.class);
        addImplicitCollection(TestsImpl.class, "test", "test", NamedEntity.class);
        addImplicitCollection(UnitsAndScalingImpl.class, "unitAndScalingDefinition", "unitAndScalingDefinition", UnitAndScalingDefinition.class);
        addImplicitCollection(SecurityDataImpl.class, "fixedBytes", "fixedBytes", FixedBytes.class);
        // The one item type that is not a model interface: each fixedByte element is read as a
        // Short, so it bypasses the Impl lookup.
        addImplicitCollection(FixedBytesImpl.class, "fixedByte", "fixedByte", Short.class);
    }

    @Override
    public void registerConverter(final SingleValueConverter converter, int priority) {
        SingleValueConverter trimming = new SingleValueConverterWrapper(converter) {
            @Override
            public Object fromString(String str) {
                return str == null ? null : converter.fromString(str.trim());
            }
        };
        // Registered at the caller's priority; only fromString is overridden, so writing values is
        // unchanged.
        super.registerConverter(trimming, priority);
    }

    private void registerConverters() {
        Mapper mapper = getMapper();
        // every other model object is read by reflection, remembering what later elements name
        registerConverter(new MdxReflectionConverter(mapper, getReflectionProvider()) {
            @Override
            public boolean canConvert(Class type) {
                // Null-safe check that admits AbstractMdxObject itself and every subclass.
                return type != null && AbstractMdxObject.class.isAssignableFrom(type);
            }
        }, PRIORITY_LOW);

        // Registered at normal priority, so each is consulted before the reflection fallback above
        // for the types it accepts.
        registerConverter(new MdxAdministrationConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxControlRangeConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxControllableConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxDtcFailureTypeConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxDtcFtbConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxEcuNameConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxEcuShortNameConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxFixedBytesConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxFunctionalAddressingSupportedConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxIoControlParameterConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxMaxMsgSizeConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxNegativeResponseCodeConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxNrcConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxNumericRangesConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxP2MaxConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxP2StarMaxConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxP4MaxConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxPhysicalAddressingSupportedConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxReadRangeConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxReadableTypeConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxSubfunctionParameterConverter(mapper, getReflectionProvider()));
        registerConverter(new MdxWriteRangeConverter(mapper, getReflectionProvider()));

        // The enumeration converters are built without the mapper or reflection provider.
        registerConverter(new MdxAddressSizeTypeEnumConverter());
        registerConverter(new MdxCircuitryEnumConverter());
        registerConverter(new MdxCmdTypeEnumConverter());
        registerConverter(new MdxConnectorNameEnumConverter());
        registerConverter(new MdxDataTypeEnumConverter());
        registerConverter(new MdxDidTypeEnumConverter());
        registerConverter(new MdxJustificationEnumConverter());
        // The only enumeration converter built with a target class, ProtocolIdentifiers.
        registerConverter(new MdxProtocolIdentifierEnumConverter(ProtocolIdentifiers.class));
        registerConverter(new MdxProtocolNameEnumConverter());
        registerConverter(new MdxSignalNameEnumConverter());
        registerConverter(new MdxStatusBitNameEnumConverter());
        registerConverter(new MdxUnitsEnumConverter());
        registerConverter(new MdxVersionEnumConverter());

        registerConverter(new IntegerConverter());
        // Case-sensitive: exactly "yes" reads as true, and any other text, including "YES" or
        // "no", reads as false. Because of the wrapper above, " yes " is trimmed first and reads
        // as true.
        registerConverter(new BooleanConverter("yes", "no", true));
    }
}
