/*
 * Configures an XStream that reads GMRDB XML into the model's pojo classes. The constructor sets
 * up a StAX reader that leaves names unescaped, limits which types may be created, and then runs
 * configure. configure maps element and attribute names to classes and fields, turns repeated
 * child elements into lists, installs value converters and picks concrete classes for
 * interface-typed fields. Single-value converters are wrapped so that their text is trimmed before
 * conversion. Reading from a stream gives null rather than an exception when the input cannot be
 * read or parsed.
 */
package com.melbevan.fdrs.comms.rnd.dbc.gmrdb;

import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.DoubleConverter;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.IntegerConverter;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.LongConverter;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.enumerated.GmrdbDataTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.enumerated.GmrdbDidTypeEnumConverter;
import com.melbevan.fdrs.comms.rnd.dbc.gmrdb.converter.enumerated.GmrdbUnitsEnumConverter;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateName;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.AlternateNames;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DataDefinition;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DataIdentifiers;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.DiagnosticTroubleCodes;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Did;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Dtc;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecus;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.EnumMember;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.EnumeratedParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Gmrdb;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.NumericParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RequestAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.ResponseAdditionalData;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Routine;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineIdentifiers;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineRequestResultsParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStartParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStopParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.SequenceOf;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.SubField;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.UudtResponseIds;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.AlternateNameImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.AlternateNamesImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DataDefinitionImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DataIdentifiersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DiagnosticTroubleCodesImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DidImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DtcImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EcuImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EcusImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EnumMemberImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.EnumeratedParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.GmrdbImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.NumericParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RequestAdditionalDataImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.ResolutionImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.ResponseAdditionalDataImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineIdentifiersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineRequestResultsParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineStartParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineStopParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.SequenceOfImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.SubFieldImpl;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.UudtResponseIdsImpl;
import com.melbevan.fdrs.core.model.common.api.Resolution;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.converters.SingleValueConverterWrapper;
import com.thoughtworks.xstream.converters.basic.BooleanConverter;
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

public class GmrdbXStream extends XStream
{
    private static final Logger LOG = LoggerFactory.getLogger( GmrdbXStream.class );

    public GmrdbXStream()
    {
        // NoNameCoder passes element and attribute names through unchanged. Aliases containing
        // underscores, such as ECU_ADDRESS, therefore match the XML names exactly instead of going
        // through XStream's default escaping of underscores.
        super( new StaxDriver( new NoNameCoder() ) );
        // A file may name only this model's types and the plain types XStream allows.
        XStream.setupDefaultSecurity( this );
        // The double-star wildcards cover each named package and every package beneath it, so both
        // the gmrdb api interfaces and the pojo classes can be created.
        allowTypesByWildcard( new String[] {
                "com.melbevan.fdrs.comms.rnd.model.gmrdb.**",
                "com.melbevan.fdrs.core.model.common.**"
        } );
        // configure runs last in the constructor, so every alias, collection and converter below
        // is in place before any read.
        configure();
    }

    /**
     * Reads the whole stream into memory before parsing. The stream is not closed here and stays
     * the caller's to close. An IOException while copying or an XStreamException while parsing is
     * logged and turns into a null result, so callers must check for null. Other runtime
     * exceptions still propagate.
     */
    @Override
    public Object fromXML( InputStream inputStream )
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            IOUtils.copy( inputStream, baos );

            byte[] bytes = baos.toByteArray();
            return super.fromXML( new ByteArrayInputStream( bytes ) );
        }
        catch( IOException | XStreamException e )
        {
            LOG.error( "Unable to load GMRDB file", e );
        }
        return null;
    }

    /**
     * Unlike the stream overload, this one adds no buffering and no catch, so read and parse
     * failures reach the caller as exceptions.
     */
    @Override
    public Object fromXML( File mdxFile )
    {
        return super.fromXML( mdxFile );
    }

    /**
     * Full Converter implementations are registered as given; only the SingleValueConverter
     * overload below adds trimming.
     */
    @Override
    public void registerConverter( Converter converter )
    {
        super.registerConverter( converter );
    }

    private void configure()
    {
        addAliases();
        addAliasAttribute();
        addAliasFields();
        addImplicitCollections();
        registerConverters();
        addDefaultImplementations();
    }

    /**
     * A class alias gives the element name that selects a class, both for the root and for items
     * of implicit collections, which carry no field name of their own. Some names, such as
     * ALTERNATE_NAMES, also appear as field aliases below; inside a parent, the field alias
     * decides which field the element fills.
     */
    private void addAliases()
    {
        // The root element must be GDX to produce a GmrdbImpl, the type that GmrdbSerializer casts
        // the result to.
        alias( "GDX", GmrdbImpl.class );
        alias( "ENUM_MEMBER", EnumMemberImpl.class );
        alias( "ECUS", EcusImpl.class );
        alias( "ECU", EcuImpl.class );
        alias( "ALTERNATE_NAMES", AlternateNamesImpl.class );
        alias( "ALTERNATE_NAME", AlternateNameImpl.class );
        alias( "UUDT_RESPONSE_IDS", UudtResponseIdsImpl.class );
        alias( "ROUTINE_STOP_PARAMETERS", RoutineStopParametersImpl.class );
        alias( "DATA_DEFINITION", DataDefinitionImpl.class );
        alias( "DATA_IDENTIFIERS", DataIdentifiersImpl.class );
        alias( "DID", DidImpl.class );
        alias( "ROUTINE_IDENTIFIERS", RoutineIdentifiersImpl.class );
        alias( "ROUTINE", RoutineImpl.class );
        alias( "DTC", DtcImpl.class );
        alias( "DIAGNOSTIC_TROUBLE_CODES", DiagnosticTroubleCodesImpl.class );
        alias( "ROUTINE_START_PARAMETERS", RoutineStartParametersImpl.class );
        alias( "SUB_FIELD", SubFieldImpl.class );
        alias( "NUMERIC_PARAMETERS", NumericParametersImpl.class );
        alias( "SEQUENCE_OF", SequenceOfImpl.class );
        alias( "RESOLUTION", ResolutionImpl.class );
        alias( "ROUTINE_REQUEST_RESULTS_PARAMETERS", RoutineRequestResultsParametersImpl.class );
        alias( "REQUEST_ADDITIONAL_DATA", RequestAdditionalDataImpl.class );
        alias( "RESPONSE_ADDITIONAL_DATA", ResponseAdditionalDataImpl.class );
    }

    /**
     * aliasAttribute also marks each field as an attribute. These values therefore come from
     * attributes on the element rather than from child elements, for example a RESOLUTION element
     * with NUMERATOR and DENOMINATOR attributes.
     */
    private void addAliasAttribute()
    {
        aliasAttribute( DidImpl.class, "obsolete", "OBSOLETE" );
        aliasAttribute( DtcImpl.class, "obsolete", "OBSOLETE" );
        aliasAttribute( RoutineImpl.class, "obsolete", "OBSOLETE" );
        aliasAttribute( EcuImpl.class, "obsolete", "OBSOLETE" );
        aliasAttribute( ResolutionImpl.class, "numerator", "NUMERATOR" );
        aliasAttribute( ResolutionImpl.class, "denominator", "DENOMINATOR" );

    }

    /**
     * Field aliases are scoped to the given class, so NAME, SHORTNAME, NUMBER and similar names
     * can be reused across classes without clashing. A field with no alias here is matched by its
     * Java field name.
     */
    private void addAliasFields()
    {
        // ECU Fields
        aliasField( "NAME", EcuImpl.class, "name" );
        aliasField( "SHORTNAME", EcuImpl.class, "shortname" );
        aliasField( "ECU_ADDRESS", EcuImpl.class, "address" );
        aliasField( "ALTERNATE_NAMES", EcuImpl.class, "alternateNames" );
        aliasField( "UUDT_RESPONSE_IDS", EcuImpl.class, "uudtResponseIds" );
        // CAN_RECEPTION_ID fills canReceptionId, the value that GmrdbSerializer keys ECUs by.
        aliasField( "CAN_RECEPTION_ID", EcuImpl.class, "canReceptionId" );
        aliasField( "CAN_TRANSMISSION_ID", EcuImpl.class, "canTransmissionId" );
        aliasField( "NETWORK_MANAGEMENT_ID", EcuImpl.class, "networkManagementId" );
        aliasField( "NETWORK_INIT_ID", EcuImpl.class, "networkInitId" );
        aliasField( "LOST_COMMUNICATION_DTC", EcuImpl.class, "lostCommunicationDtc" );
        aliasField( "INVALID_DATA_DTC", EcuImpl.class, "invalidDataDtc" );
        aliasField( "COMMENT", EcuImpl.class, "comment" );

        // Alternate Names Fields
        aliasField( "NAME", AlternateNameImpl.class, "name" );
        aliasField( "SHORTNAME", AlternateNameImpl.class, "shortname" );
        aliasField( "COMMENT", AlternateNameImpl.class, "comment" );

        // DID Fields

        aliasField( "NAME", DidImpl.class, "name" );
        aliasField( "SHORTNAME", DidImpl.class, "shortname" );
        aliasField( "NUMBER", DidImpl.class, "number" );
        aliasField( "BYTE_SIZE", DidImpl.class, "byteSize" );
        aliasField( "DID_TYPE", DidImpl.class, "didType" );

        // SubField Fields

        aliasField( "NAME", SubFieldImpl.class, "name" );
        aliasField( "SHORTNAME", SubFieldImpl.class, "shortname" );
        aliasField( "DESCRIPTION", SubFieldImpl.class, "description" );
        aliasField( "LEAST_SIG_BIT", SubFieldImpl.class, "lsb" );
        aliasField( "MOST_SIG_BIT", SubFieldImpl.class, "msb" );

        // DataDefinition Fields
        aliasField( "DATA_TYPE", DataDefinitionImpl.class, "dataType" );
        aliasField( "NUMERIC_PARAMETERS", DataDefinitionImpl.class, "numericParameters" );
        aliasField( "ENUMERATED_PARAMETERS", DataDefinitionImpl.class, "enumeratedParameters" );

        // NumericParameters Fields
        aliasField( "RESOLUTION", NumericParametersImpl.class, "resolution" );
        aliasField( "OFFSET", NumericParametersImpl.class, "offset" );
        aliasField( "UNITS", NumericParametersImpl.class, "units" );
        aliasField( "RANGE_LOW", NumericParametersImpl.class, "rangeLow" );
        aliasField( "RANGE_HIGH", NumericParametersImpl.class, "rangeHigh" );

        // EnumeratedParameters Fields
        aliasField( "OFFSET", EnumeratedParametersImpl.class, "offset" );

        // EnumMember Fields
        aliasField( "ENUM_VALUE", EnumMemberImpl.class, "enumValue" );
        aliasField( "DESCRIPTION", EnumMemberImpl.class, "description" );

        // DTC Fields

        aliasField( "NUMBER", DtcImpl.class, "number" );
        aliasField( "DESCRIPTION", DtcImpl.class, "description" );

        // GMRDB Fields

        aliasField( "ECUS", GmrdbImpl.class, "ecus" );
        aliasField( "DATA_IDENTIFIERS", GmrdbImpl.class, "dataIdentifiers" );
        aliasField( "ROUTINE_IDENTIFIERS", GmrdbImpl.class, "routineIdentifiers" );
        aliasField( "DIAGNOSTIC_TROUBLE_CODES", GmrdbImpl.class, "diagnosticTroubleCodes" );

        // Routine Fields

        aliasField( "NAME", RoutineImpl.class, "name" );
        aliasField( "SHORTNAME", RoutineImpl.class, "shortname" );
        aliasField( "NUMBER", RoutineImpl.class, "number" );
        aliasField( "ROUTINE_TYPE", RoutineImpl.class, "routineType" );
        aliasField( "ROUTINE_START_PARAMETERS", RoutineImpl.class, "routineStartParameters" );
        aliasField( "ROUTINE_STOP_PARAMETERS", RoutineImpl.class, "routineStopParameters" );
        aliasField( "ROUTINE_REQUEST_RESULTS_PARAMETERS", RoutineImpl.class, "routineRequestResultsParameters" );

        // Routine Request Results

        aliasField( "RESPONSE_ADDITIONAL_DATA", RoutineRequestResultsParametersImpl.class, "responseAdditionalData" );
        aliasField( "REQUEST_ADDITIONAL_DATA", RoutineRequestResultsParametersImpl.class, "requestAdditionalData" );

        // Response Additional Data

        aliasField( "BYTE_SIZE", ResponseAdditionalDataImpl.class, "byteSize" );
        aliasField( "SEQUENCE_OF", ResponseAdditionalDataImpl.class, "sequenceOf" );

        // Routine Start Parameters

        aliasField( "REQUEST_ADDITIONAL_DATA", RoutineStartParametersImpl.class, "requestAdditionalData" );
        aliasField( "RESPONSE_ADDITIONAL_DATA", RoutineStartParametersImpl.class, "responseAdditionalData" );

        // Request Additional Data

        aliasField( "BYTE_SIZE", RequestAdditionalDataImpl.class, "byteSize" );
        aliasField( "SEQUENCE_OF", RequestAdditionalDataImpl.class, "sequenceOf" );

        // Routine Stop Parameters

        aliasField( "REQUEST_ADDITIONAL_DATA", RoutineStopParametersImpl.class, "requestAdditionalData" );
        aliasField( "RESPONSE_ADDITIONAL_DATA", RoutineStopParametersImpl.class, "responseAdditionalData" );

        // Sequence Of

        aliasField( "SEQUENCE_MIN", SequenceOfImpl.class, "sequenceMin" );
        aliasField( "SEQUENCE_MAX", SequenceOfImpl.class, "sequenceMax" );

    }

    /**
     * Each listed field is filled from repeated child elements placed directly in the parent, with
     * no element wrapping the list. Where no item name is given, each child's element name is
     * resolved through the class aliases above; for example, a dids list holds one DidImpl per DID
     * element.
     */
    private void addImplicitCollections()
    {
        addImplicitCollection( DidImpl.class, "subFields" );
        // Each UUDT_ID child is converted to a Long and added to uudtResponseIds. This is the only
        // collection whose items are named here rather than by class alias.
        addImplicitCollection( UudtResponseIdsImpl.class, "uudtResponseIds", "UUDT_ID", Long.class );
        addImplicitCollection( EcusImpl.class, "ecus" );
        addImplicitCollection( EnumeratedParametersImpl.class, "enumMember" );
        addImplicitCollection( DataIdentifiersImpl.class, "dids" );
        addImplicitCollection( DiagnosticTroubleCodesImpl.class, "dtcs" );
        addImplicitCollection( RoutineIdentifiersImpl.class, "routines" );
        // Nesting example: DID, then SUB_FIELD, then DATA_DEFINITION, then NUMERIC_PARAMETERS,
        // then RESOLUTION. The SUB_FIELD elements fill DidImpl.subFields, and each DATA_DEFINITION
        // under a SUB_FIELD fills that SubFieldImpl's dataDefinitions.
        addImplicitCollection( SubFieldImpl.class, "dataDefinitions" );
        addImplicitCollection( SequenceOfImpl.class, "subFields" );
        addImplicitCollection( AlternateNamesImpl.class, "alternateNames" );
        addImplicitCollection( RequestAdditionalDataImpl.class, "subFields" );
        addImplicitCollection( ResponseAdditionalDataImpl.class, "subFields" );
    }

    /**
     * XStream routes its one-argument SingleValueConverter overload through this method, so each
     * such converter, including the BooleanConverter below, gets wrapped. Only fromString changes:
     * a value surrounded by spaces or line breaks is trimmed to its bare text before the wrapped
     * converter sees it. toString is passed through as it is.
     */
    @Override
    public void registerConverter( final SingleValueConverter converter, int priority )
    {
        final SingleValueConverter stringPreprocessor = new SingleValueConverterWrapper( converter )
        {
            @Override
            public Object fromString( String str )
            {
                // Null input returns null without calling the wrapped converter.
                if( str != null )
                {
                    return converter.fromString( str.trim() );
                }
                else
                {
                    return null;
                }
            }
        };
        super.registerConverter( stringPreprocessor, priority );
    }

    /**
     * The enum and numeric converters are this package's own types. Only those that implement
     * SingleValueConverter pass through the trimming override; any that are full Converters go
     * through the plain overload.
     */
    private void registerConverters()
    {
        registerConverter( new GmrdbDataTypeEnumConverter() );
        registerConverter( new GmrdbDidTypeEnumConverter() );
        registerConverter( new GmrdbUnitsEnumConverter() );
        registerConverter( new IntegerConverter() );
        registerConverter( new DoubleConverter() );
        // With case sensitivity on, only the exact text yes reads as true; no and any other text,
        // such as Yes or true, read as false. With trimming, a yes surrounded by spaces still
        // reads as true. Booleans are written back as yes or no.
        registerConverter( new BooleanConverter( "yes", "no", true ) );
        registerConverter( new LongConverter() );
    }

    /**
     * When a field is declared with one of these interface types and its element carries no class
     * attribute, XStream creates the paired pojo class. For example, an Ecus-typed field is filled
     * with an EcusImpl, since an interface cannot itself be instantiated.
     */
    private void addDefaultImplementations()
    {
        // GMRDB Subfields
        addDefaultImplementation( GmrdbImpl.class, Gmrdb.class );

        addDefaultImplementation( AlternateNamesImpl.class, AlternateNames.class );
        addDefaultImplementation( AlternateNameImpl.class, AlternateName.class );

        addDefaultImplementation( DataDefinitionImpl.class, DataDefinition.class );

        addDefaultImplementation( DataIdentifiersImpl.class, DataIdentifiers.class );
        addDefaultImplementation( DidImpl.class, Did.class );

        addDefaultImplementation( DiagnosticTroubleCodesImpl.class, DiagnosticTroubleCodes.class );
        addDefaultImplementation( DtcImpl.class, Dtc.class );

        addDefaultImplementation( EcusImpl.class, Ecus.class );
        addDefaultImplementation( EcuImpl.class, Ecu.class );
        addDefaultImplementation( UudtResponseIdsImpl.class, UudtResponseIds.class );

        addDefaultImplementation( EnumeratedParametersImpl.class, EnumeratedParameters.class );
        addDefaultImplementation( EnumMemberImpl.class, EnumMember.class );

        addDefaultImplementation( NumericParametersImpl.class, NumericParameters.class );
        addDefaultImplementation( RequestAdditionalDataImpl.class, RequestAdditionalData.class );
        addDefaultImplementation( ResponseAdditionalDataImpl.class, ResponseAdditionalData.class );
        addDefaultImplementation( ResolutionImpl.class, Resolution.class );

        addDefaultImplementation( RoutineIdentifiersImpl.class, RoutineIdentifiers.class );
        addDefaultImplementation( RoutineImpl.class, Routine.class );
        addDefaultImplementation( RoutineRequestResultsParametersImpl.class, RoutineRequestResultsParameters.class );

        addDefaultImplementation( RoutineStartParametersImpl.class, RoutineStartParameters.class );
        addDefaultImplementation( RoutineStopParametersImpl.class, RoutineStopParameters.class );

        addDefaultImplementation( SequenceOfImpl.class, SequenceOf.class );
        addDefaultImplementation( SubFieldImpl.class, SubField.class );

    }

}
