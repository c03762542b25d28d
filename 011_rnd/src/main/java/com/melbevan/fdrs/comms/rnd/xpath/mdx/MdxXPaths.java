/*
 * Catalogue of XPath query templates over an MDX document. Each constant pairs a template, a
 * factory for handling its results, and an allowsMultiple flag. When the enum loads, each
 * constructor normalises the template, splits it into tokens, parses parameter values and a
 * parameter map from those tokens, and derives a hashable form whose String hash code is stored.
 * Callers read these precomputed pieces through the XPathTemplate getters, which do no further
 * work. Constants built without a factory, or given null, get an UnsupportedXQQF.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx;

import com.melbevan.fdrs.comms.rnd.xpath.base.UnsupportedXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathQueryQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.AdministrationXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ApplicationLayerTimingParametersXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.CmdByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.CmdByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.CmdNumRangesByCmdNumAndSubFieldXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.CmdSubFieldByCmdNumberAndSubFieldLsbMsbXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DataFormatByServiceNameAndDataFormatNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DataFormatByServiceNameAndDataFormatNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DataFormatByServiceNameAndDataNameAndNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DiagnosticTroubleCodesXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DidByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DidByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DidByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DidNumericRangesByDidNumberSubFieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DidsXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcExtendedDataRecordByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcExtendedDataRecordXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcFailureByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcFreezeFrameRecDatByDtcIdAndFailInfoIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcFreezeFrameRecDatByDtcNumAndFtbFailRefXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcStatusBitByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcStatusBitsSupportedXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcStatusBitsXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.DtcsXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.FixedBytesBySecurityRefXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.IoControlParameterByServiceXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.MemoryAreaByStartAddressXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.NetworkLayerXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ObdMidByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ObdMidByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ObdTestByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ObdTestByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ObdTestByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.PllByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.PllByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.PllByPhysicalAddressXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.PllXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ProtocolXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineRequestResultsResponseParamByNameAndRoutineNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineRequestResultsResponseParamByNameAndRoutineNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartParamsByRoutineNameAndParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartRequestParamSubfieldByRoutineNameAndParamNameAndSequenceOfSubfieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartRequestParamsByRoutineNameAndParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartResponseParamByNameAndRoutineNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStartResponseParamBySubFieldAndNameAndRoutineNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStopParamsByRoutineNameAndParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStopRequestParamsByRoutineNameAndParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SecurityLevelByIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SecurityLevelByRequestSeedRefXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.Service34DataFormatIdentifierByNameAndServiceNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.Service34DataFormatIdentifierByNumberAndServiceNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.Service35DataFormatIdentifierByNameAndServiceNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.Service35DataFormatIdentifierByNumberAndServiceNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceIoControlParamByNameAndServiceNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceIoControlParameterByNumberAndServiceNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceSubfunctionParameterByNameAndSubFunctionIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceSubfunctionParameterByParamNameAndServiceNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceSubfunctionParameterByParamNumberAndServiceIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceSubfunctionParameterByParamNumberAndServiceNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SessionByNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SessionByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SubFieldByLsbMsbAndDidNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SubFieldByNameAndCmdNameXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SubFieldByNameAndDidIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.SubFieldByNameAndDidNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.TransmissionModeByServiceIdXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf.UnitAndScalingDefinitionByNumberXQQF;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;

import java.util.Map;

/**
 * Templates that begin with '/MDX' are anchored at the document root. Templates that begin with
 * '//' search at any depth. Several constants with a 2 or 3 suffix reuse an absolute template's
 * factory type with a broader '//' form. The %d and %s placeholders are filled in the order they
 * appear, so arguments run from the outermost step to the innermost.
 */
public enum MdxXPaths implements XPathTemplate {
    /**
     * The number is inserted as an integer through %d and selects the definition with that
     * number.
     */
    UNIT_AND_SCALING_DEFINITION_BY_NUMBER("//UNIT_AND_SCALING_DEFINITION[NUMBER='%d']",
            new UnitAndScalingDefinitionByNumberXQQF()),

    /**
     * XPath compares the NUMBER child's string value with the text written by %d. A command
     * numbered 5 therefore matches only if its NUMBER text reads exactly 5.
     */
    CMD_BY_NUMBER("/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NUMBER='%d']", new CmdByNumberXQQF()),
    /**
     * Arguments are the command number, then the subfield name. This constant is built with
     * allowsMultiple set to true.
     */
    CMD_NUMERIC_RANGES("/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NUMBER='%d']/SUB_FIELD[NAME='%s']/NUMERIC_RANGES",
            new CmdNumRangesByCmdNumAndSubFieldXQQF(), true),
    /**
     * Formatting with 5, 0 and 7 yields
     * CMD[NUMBER='5']/SUB_FIELD[LEAST_SIG_BIT='0'][MOST_SIG_BIT='7']. The chained predicates both
     * apply to the same SUB_FIELD, so both bit bounds must match on one element.
     */
    CMD_SUBFIELD_BY_CMD_NUMBER_AND_SUBFIELD_LSB_MSB("/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NUMBER='%d']/SUB_FIELD[LEAST_SIG_BIT='%d'][MOST_SIG_BIT='%d']",
            new CmdSubFieldByCmdNumberAndSubFieldLsbMsbXQQF()),
    /**
     * Looks a command up by its NAME text rather than its number, and allows multiple results.
     */
    CMD_BY_NAME("/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NAME='%s']", new CmdByNameXQQF(), true),
    /**
     * Both placeholders are strings: the command name first, then the subfield name inside that
     * command.
     */
    CMD_SUBFIELD_BY_NAME_AND_CMD_NAME("/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NAME='%s']/SUB_FIELD[NAME='%s']",
            new SubFieldByNameAndCmdNameXQQF()),

    /**
     * The '//' before DATA_FORMAT_IDENTIFIER searches every depth below the named service.
     * Identifiers held in any nested block of that service match, including the 34 and 35 specific
     * blocks addressed directly further down.
     */
    DATA_FORMAT_BY_SERVICE_NAME_DATA_FORMAT_NAME(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']//DATA_FORMAT_IDENTIFIER[NAME='%s']",
            new DataFormatByServiceNameAndDataFormatNameXQQF()),
    /**
     * Takes the service name, the identifier name and the identifier number, in that order. The
     * number goes in through %s, so it is compared as the text the caller supplies. One predicate
     * joins both tests with 'and'.
     */
    DATA_FORMAT_BY_NAME_AND_NUMBER_AND_SERVICE_NAME(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']//DATA_FORMAT_IDENTIFIER[NAME='%s' and NUMBER='%s']",
            new DataFormatByServiceNameAndDataNameAndNumberXQQF()),
    /**
     * Selects the same nodes as the previous constant, because two chained predicates on one step
     * filter the same set as one 'and' predicate. It uses the same factory type; only the template
     * text differs.
     */
    DATA_FORMAT_BY_NAME_AND_NUMBER_AND_SERVICE_NAME_OPTIMIZED(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']//DATA_FORMAT_IDENTIFIER[NAME='%s'][NUMBER='%s']",
            new DataFormatByServiceNameAndDataNameAndNumberXQQF()),
    /**
     * The identifier number is inserted through %s, as in the two name-and-number forms above.
     */
    DATA_FORMAT_BY_SERVICE_NAME_DATA_FORMAT_NUMBER(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']//DATA_FORMAT_IDENTIFIER[NUMBER='%s']",
            new DataFormatByServiceNameAndDataFormatNumberXQQF()),

    /**
     * Has no placeholders and selects the single DIAGNOSTIC_TROUBLE_CODES section element.
     */
    DIAGNOSTIC_TROUBLE_CODES("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES", new DiagnosticTroubleCodesXQQF()),

    /**
     * Absolute lookup of a data identifier by number. DID_BY_NUMBER_2 and DID_BY_NUMBER_3 below
     * reuse the same factory type with '//' forms of the path.
     */
    DID_BY_NUMBER("/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='%d']", new DidByNumberXQQF(), true),
    /**
     * Arguments are the DID number, then the subfield name. This constant keeps allowsMultiple
     * false because it uses the two-argument constructor.
     */
    DID_NUMERIC_RANGES("/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='%d']/SUB_FIELD[NAME='%s']/NUMERIC_RANGES",
            new DidNumericRangesByDidNumberSubFieldNameXQQF()),
    /**
     * Has no placeholders and selects every DID under DATA_IDENTIFIERS. It is flagged to allow
     * multiple results.
     */
    DID_ALL("/MDX/ECU_DATA/DATA_IDENTIFIERS/DID", new DidsXQQF(), true),
    /**
     * Matches a DID with that number at any depth, not only under ECU_DATA/DATA_IDENTIFIERS.
     */
    DID_BY_NUMBER_2("//DID[NUMBER='%d']", new DidByNumberXQQF(), true),
    /**
     * The leading '//MDX' matches an MDX element at any depth. For a document whose root is MDX,
     * it selects the same DIDs as DID_BY_NUMBER.
     */
    DID_BY_NUMBER_3("//MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='%d']", new DidByNumberXQQF(), true),
    DID_BY_ID("//MDX/ECU_DATA/DATA_IDENTIFIERS/DID[@ID='%s']", new DidByIdXQQF()),
    /**
     * Attribute lookup like DID_BY_ID, but a DID at any depth qualifies.
     */
    DID_BY_ID_2("//DID[@ID='%s']", new DidByIdXQQF()),
    /**
     * Name lookup under the data identifiers, allowing more than one DID with the same NAME text.
     */
    DID_BY_NAME("//MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NAME='%s']", new DidByNameXQQF(), true),
    /**
     * Formatting with 258, 0 and 15 gives
     * DID[NUMBER='258']/SUB_FIELD[LEAST_SIG_BIT='0'][MOST_SIG_BIT='15']. Both bounds must match on
     * one SUB_FIELD.
     */
    DID_SUBFIELD_BY_DID_NUMBER_AND_SUBFIELD_LSB_MSB(
            "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='%d']/SUB_FIELD[LEAST_SIG_BIT='%d'][MOST_SIG_BIT='%d']",
            new SubFieldByLsbMsbAndDidNumberXQQF()),
    /**
     * Arguments are the DID number (%d), then the subfield name (%s).
     */
    DID_SUBFIELD_BY_DID_NUMBER_AND_SUBFIELD_NAME(
            "//MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='%d']/SUB_FIELD[NAME='%s']",
            new SubFieldByNameAndDidNumberXQQF()),
    /**
     * Takes the DID's ID attribute text first, then the subfield name.
     */
    DID_SUBFIELD_BY_DID_ID_AND_SUBFIELD_NAME("//MDX/ECU_DATA/DATA_IDENTIFIERS/DID[@ID='%s']/SUB_FIELD[NAME='%s']",
            new SubFieldByNameAndDidIdXQQF()),

    /**
     * Deprecated, yet still built with DtcsXQQF and allowsMultiple true. It selects every DTC
     * element in the section.
     */
    @Deprecated
    DTC_ALL("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC", new DtcsXQQF(), true),
    /**
     * The spaces around '=' form valid XPath, which allows whitespace between tokens.
     */
    DTC_STATUS_BIT_BY_NUMBER("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED/DTC_STATUS_BIT[NUMBER = '%d']",
            new DtcStatusBitByNumberXQQF()),
    /**
     * Selects the container of supported status bits as a single node.
     */
    DTC_STATUS_BITS_SUPPORTED("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED",
            new DtcStatusBitsSupportedXQQF()),
    /**
     * Selects each DTC_STATUS_BIT under the supported list and allows multiple results.
     */
    DTC_STATUS_BITS("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_STATUS_BITS_SUPPORTED/DTC_STATUS_BIT",
            new DtcStatusBitsXQQF(), true),
    /**
     * Absolute DTC lookup. DTC_BY_NUMBER2 shares its factory type but matches a DTC at any depth.
     */
    DTC_BY_NUMBER("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC[NUMBER='%d']", new DtcByNumberXQQF()),
    DTC_BY_NUMBER2("//DTC[NUMBER='%d']", new DtcByNumberXQQF()),
    /**
     * The DTC_FAILURE_INFO predicate looks inside its DTC_FTB child for a FAILURE_REF attribute
     * equal to the string argument. Arguments are the DTC number, then the failure reference.
     */
    DTC_FREEZE_FRAME_RECORD_DATA_BY_DTC_NUMBER_AND_FTB_FAILURE_REF("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC[NUMBER='%d']/DTC_FAILURE_INFO[DTC_FTB/@FAILURE_REF='%s']/DTC_CONTINUOUS_PARAMETERS/FREEZE_FRAME_RECORD_DATA",
            new DtcFreezeFrameRecDatByDtcNumAndFtbFailRefXQQF()),
    /**
     * Matches the DTC's ID attribute.
     */
    DTC_BY_ID("/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC[@ID='%s']", new DtcByIdXQQF()),
    /**
     * Both predicates test child elements named ID, unlike DTC_BY_ID, which tests the ID
     * attribute. A DTC that carries its identifier only as an attribute does not match here.
     */
    DTC_FREEZE_FRAME_RECORD_DATA_BY_DTC_ID_AND_FAILURE_INFO_REF(
            "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC[ID='%s']/DTC_FAILURE_INFO[ID='%s']/DTC_CONTINUOUS_PARAMETERS/FREEZE_FRAME_RECORD_DATA",
            new DtcFreezeFrameRecDatByDtcIdAndFailInfoIdXQQF()),
    /**
     * Looks up one supported extended data record by its NUMBER text.
     */
    DTC_EXTENDED_DATA_RECORD_BY_NUMBER(
            "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_EXTENDED_DATA_RECORDS_SUPPORTED/DTC_EXTENDED_DATA_RECORD[NUMBER='%d']",
            new DtcExtendedDataRecordByNumberXQQF()),
    /**
     * Has no placeholder and selects every supported extended data record, allowing multiple
     * results.
     */
    DTC_EXTENDED_DATA_RECORD_ALL(
            "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_EXTENDED_DATA_RECORDS_SUPPORTED/DTC_EXTENDED_DATA_RECORD",
            new DtcExtendedDataRecordXQQF(), true),
    /**
     * Absolute lookup of a supported failure type. DTC_FAILURE_BY_NUMBER2 reuses the factory type
     * with a '//' search.
     */
    DTC_FAILURE_BY_NUMBER(
            "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/DTC_FAILURE_TYPES_SUPPORTED/DTC_FAILURE_TYPE[NUMBER='%d']",
            new DtcFailureByNumberXQQF()),
    DTC_FAILURE_BY_NUMBER2("//DTC_FAILURE_TYPE[NUMBER='%d']", new DtcFailureByNumberXQQF()),

    /**
     * The single service name selects the IO control parameters in that service's 2F specific
     * block. Every such parameter can be returned, since allowsMultiple is true.
     */
    IO_CONTROL_PARAMS(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']/SERVICE_2F_SPECIFIC_PARAMETERS"
                    + "/IO_CONTROL_PARAMETER",
            new IoControlParameterByServiceXQQF(), true),
    /**
     * Arguments are the service name, then the IO control parameter name.
     */
    IO_CONTROL_PARAM_BY_NAME_AND_SERVICE_NAME(
            "//MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']/SERVICE_2F_SPECIFIC_PARAMETERS"
                    + "/IO_CONTROL_PARAMETER[NAME='%s']",
            new ServiceIoControlParamByNameAndServiceNameXQQF()),

    /**
     * The subfunction is matched by its ID attribute, while the service is matched by its NAME
     * child.
     */
    SUBFUNCTION_BY_SERVICE_NAME_AND_SUBFUNCTION_ID(
            "//MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']/SUBFUNCTIONS_SUPPORTED"
                    + "/SUBFUNCTION_PARAMETER[@ID='%s']",
            new ServiceSubfunctionParameterByNameAndSubFunctionIdXQQF()),

    /**
     * The address is written in decimal by %d, so 4096 produces START_ADDRESS='4096'. A
     * START_ADDRESS whose text is written any other way does not match.
     */
    MEMORY_AREA_BY_START_ADDRESS("/MDX/ECU_DATA/MEMORY_AREAS/MEMORY_AREA[START_ADDRESS='%d']",
            new MemoryAreaByStartAddressXQQF()),
    /**
     * Deprecated and built with the one-argument constructor, so its factory is an UnsupportedXQQF
     * and allowsMultiple is false.
     */
    @Deprecated
    MEMORY_AREA_BYTE_SIZE_BY_START_ADDRESS("/MDX/ECU_DATA/MEMORY_AREAS/MEMORY_AREA[START_ADDRESS='%d']/BYTE_SIZE"),
    /**
     * Deprecated. Like the previous constant, it gets an UnsupportedXQQF and selects the
     * START_ADDRESS child itself.
     */
    @Deprecated
    MEMORY_AREA_START_ADDRESS_BY_START_ADDRESS(
            "/MDX/ECU_DATA/MEMORY_AREAS/MEMORY_AREA[START_ADDRESS='%d']/START_ADDRESS"),

    /**
     * Monitor lookups come in absolute and '//' pairs. Each pair shares one factory type, and the
     * pairs cover number (%d) and name (%s).
     */
    OBDMID_BY_NUMBER("/MDX/ECU_DATA/ON_BOARD_DIAGNOSTIC_DATA/MONITORS/OBDMID[NUMBER='%d']",
            new ObdMidByNumberXQQF()),
    OBDMID_BY_NUMBER2("//OBDMID[NUMBER='%d']", new ObdMidByNumberXQQF()),
    OBDMID_BY_NAME("/MDX/ECU_DATA/ON_BOARD_DIAGNOSTIC_DATA/MONITORS/OBDMID[NAME='%s']",
            new ObdMidByNameXQQF()),
    OBDMID_BY_NAME2("//OBDMID[NAME='%s']", new ObdMidByNameXQQF()),

    /**
     * OBD test lookups come in absolute and '//' pairs by ID attribute, number and name. The '//'
     * forms match any TEST element in the document, not only those under TESTS.
     */
    OBDTEST_BY_ID("/MDX/ECU_DATA/ON_BOARD_DIAGNOSTIC_DATA/TESTS/TEST[@ID='%s']", new ObdTestByIdXQQF()),
    OBDTEST_BY_ID2("//TEST[@ID='%s']", new ObdTestByIdXQQF()),
    OBDTEST_BY_NUMBER("/MDX/ECU_DATA/ON_BOARD_DIAGNOSTIC_DATA/TESTS/TEST[NUMBER='%d']",
            new ObdTestByNumberXQQF()),
    OBDTEST_BY_NUMBER2("//TEST[NUMBER='%d']", new ObdTestByNumberXQQF()),
    OBDTEST_BY_NAME("/MDX/ECU_DATA/ON_BOARD_DIAGNOSTIC_DATA/TESTS/TEST[NAME='%s']",
            new ObdTestByNameXQQF()),
    OBDTEST_BY_NAME2("//TEST[NAME='%s']", new ObdTestByNameXQQF()),

    /**
     * Absolute routine lookup by number. ROUTINE_BY_NUMBER_2 below matches a ROUTINE at any depth.
     */
    ROUTINE_BY_NUMBER("/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']", new RoutineByNumberXQQF()),
    ROUTINE_BY_NUMBER_2("//ROUTINE[NUMBER='%d']", new RoutineByNumberXQQF()),

    /**
     * The path runs through ROUTINE_RESPONSE_PARAMETERS under ROUTINE_START_PARAMETERS, so it
     * selects a parameter of the start response. Arguments are the routine name, then the
     * parameter name.
     */
    ROUTINE_START_PARAMS_BY_ROUTINE_NAME_AND_PARAM_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineStartParamsByRoutineNameAndParamNameXQQF()),
    /**
     * Selects a parameter of the stop response, with the routine name first and the parameter name
     * second.
     */
    ROUTINE_STOP_PARAMS_BY_ROUTINE_NAME_AND_PARAM_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_STOP_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineStopParamsByRoutineNameAndParamNameXQQF()),

    /**
     * Takes the routine number (%d), then the parameter name. It selects a response parameter of
     * the request-results block.
     */
    ROUTINE_RESULTS_RESPONSE_BY_PARAM_NAME_AND_ROUTINE_NUMBER(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']/ROUTINE_REQUEST_RESULTS_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineRequestResultsResponseParamByNameAndRoutineNumberXQQF()),
    /**
     * Takes three strings: the routine name, the request parameter name, then the subfield name.
     * It selects within the request-results block.
     */
    ROUTINE_REQUEST_RESULTS_BY_ROUTINE_NAME_AND_PARAM_NAME_AND_SUBFIELD_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_REQUEST_RESULTS_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameXQQF()),
    /**
     * Same target as ROUTINE_RESULTS_RESPONSE_BY_PARAM_NAME_AND_ROUTINE_NUMBER, but the routine is
     * chosen by NAME text.
     */
    ROUTINE_RESULTS_RESPONSE_BY_PARAM_NAME_AND_ROUTINE_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_REQUEST_RESULTS_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineRequestResultsResponseParamByNameAndRoutineNameXQQF()),
    /**
     * Selects a subfield directly under a start response parameter, not inside SEQUENCE_OF.
     * Arguments are the routine name, the parameter name, then the subfield name.
     */
    ROUTINE_START_RESPONSE_BY_PARAM_NAME_AND_ROUTINE_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineStartResponseParamBySubFieldAndNameAndRoutineNameXQQF()),
    /**
     * Takes four arguments: routine number, parameter name, least significant bit and most
     * significant bit. Formatting with 513, a name, 0 and 7 gives ROUTINE[NUMBER='513'] ...
     * SEQUENCE_OF/SUB_FIELD[LEAST_SIG_BIT='0'][MOST_SIG_BIT='7'].
     */
    ROUTINE_RESULTS_RESPONSE_BY_SUBFIELD_LSB_MSB_AND_ROUTINE_NAME_AND_ROUTINE_NUMBER(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']/ROUTINE_REQUEST_RESULTS_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SEQUENCE_OF/SUB_FIELD"
                    + "[LEAST_SIG_BIT='%d'][MOST_SIG_BIT='%d']",
            new RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF(), true),
    /**
     * Selects a request-results response subfield nested inside SEQUENCE_OF.
     */
    ROUTINE_RESULTS_RESPONSE_BY_SUBFIELD_NAME_AND_ROUTINE_NAME_AND_PARAM_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_REQUEST_RESULTS_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SEQUENCE_OF/SUB_FIELD[NAME='%s']",
            new RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameXQQF()),
    /**
     * Selects a request-results response subfield placed directly under ROUTINE_PARAM, whereas the
     * previous constant goes through SEQUENCE_OF.
     */
    ROUTINE_RESULTS_REQUEST_RESPONSE_PARAM_SUBFIELD_BY_NAME_AND_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_REQUEST_RESULTS_PARAMETERS/ROUTINE_RESPONSE_PARAMETERS"
                    + "/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameXQQF()),
    /**
     * The path runs through ROUTINE_START_PARAMETERS/ROUTINE_REQUEST_PARAMETERS, so it selects a
     * subfield of a start request parameter by bit range. Argument order is routine number,
     * parameter name, least significant bit, then most significant bit.
     */
    ROUTINE_RESULTS_RESPONSE_BY_SUBFIELD_LSB_MSB_AND_ROUTINE_NUMBER_AND_ROUTINE_PARAM_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD"
                    + "[LEAST_SIG_BIT='%d'][MOST_SIG_BIT='%d']",
            new RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF(), true),
    /**
     * Routine number, then parameter name, then subfield name. It selects within the start request
     * parameters.
     */
    ROUTINE_START_REQUEST_PARAM_SUBFIELD_BY_NAME_AND_ROUTINE_NUMBER_AND_ROUTINE_PARAM_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameXQQF(), true),
    /**
     * Selects a start request subfield inside SEQUENCE_OF, with the routine chosen by name.
     */
    ROUTINE_START_REQUEST_PARAM_SUBFIELD_BY_ROUTINE_NAME_AND_PARAM_NAME_AND_SEQUENCE_OF_SUBFIELD_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SEQUENCE_OF/SUB_FIELD[NAME='%s']",
            new RoutineStartRequestParamSubfieldByRoutineNameAndParamNameAndSequenceOfSubfieldNameXQQF(), true),
    /**
     * Selects a start response parameter, with the routine chosen by number and the parameter by
     * name.
     */
    ROUTINE_START_RESPONSE_BY_NAME_AND_ROUTINE_NUMBER(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']/ROUTINE_START_PARAMETERS/ROUTINE_RESPONSE"
                    + "_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineStartResponseParamByNameAndRoutineNumberXQQF()),
    /**
     * Selects a start request parameter, with the routine and the parameter both chosen by NAME
     * text.
     */
    ROUTINE_START_REQUEST_PARAMS_BY_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineStartRequestParamsByRoutineNameAndParamNameXQQF()),
    /**
     * Selects a stop request parameter by routine name and parameter name.
     */
    ROUTINE_STOP_REQUEST_PARAMS_BY_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_STOP_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']",
            new RoutineStopRequestParamsByRoutineNameAndParamNameXQQF()),
    /**
     * Selects a stop response subfield inside SEQUENCE_OF. Arguments are the routine name, the
     * parameter name, then the subfield name.
     */
    ROUTINE_STOP_RESPONSE_SUBFIELD_BY_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME_AND_SEQUENCE_OF_SUBFIELD_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_STOP_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SEQUENCE_OF/SUB_FIELD[NAME='%s']",
            new RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameXQQF(), true),
    /**
     * Selects a stop response subfield by bit range. Argument order is routine number, parameter
     * name, least significant bit, then most significant bit.
     */
    ROUTINE_STOP_RESPONSE_BY_SUBFIELD_LSB_MSB_AND_ROUTINE_NUMBER_AND_ROUTINE_PARAM_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='%d']/ROUTINE_STOP_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD"
                    + "[LEAST_SIG_BIT='%d'][MOST_SIG_BIT='%d']",
            new RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameXQQF(), true),
    /**
     * Arguments are the routine name, the parameter name, then the subfield name. The subfield
     * sits directly under a stop request parameter.
     */
    ROUTINE_STOP_REQUEST_SUBFIELD_BY_SUBFIELD_NAME_AND_ROUTINE_NAME_AND_PARAM_NAME(
            "/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_STOP_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameXQQF(), true),

    /**
     * Uses a '//MDX' start but otherwise walks the same start request path as
     * ROUTINE_START_PARAMS_SUBFIELD lookups. Arguments are the routine name, the parameter name,
     * then the subfield name.
     */
    ROUTINE_START_PARAMS_BY_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME_AND_SUBFIELD_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_REQUEST_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameXQQF(), true),
    /**
     * The path goes through ROUTINE_STOP_PARAMETERS/ROUTINE_RESPONSE_PARAMETERS, so it selects a
     * subfield of a stop response parameter.
     */
    ROUTINE_STOP_PARAMS_BY_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME_AND_SUBFIELD_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_STOP_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SUB_FIELD[NAME='%s']",
            new RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameXQQF(), true),
    /**
     * The path goes through the start response parameters and then SEQUENCE_OF before the named
     * subfield.
     */
    ROUTINE_START_PARAMS_BY_ROUTINE_NAME_AND_ROUTINE_PARAM_NAME_AND_SEQUENCE_OF_SUBFIELD_NAME(
            "//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']/ROUTINE_START_PARAMETERS"
                    + "/ROUTINE_RESPONSE_PARAMETERS/ROUTINE_PARAM[NAME='%s']/SEQUENCE_OF/SUB_FIELD[NAME='%s']",
            new RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameXQQF(), true),

    /**
     * Selects routines by NAME text and allows multiple matches.
     */
    ROUTINE_BY_NAME("//MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NAME='%s']", new RoutineByNameXQQF(), true),

    /**
     * Deprecated. The attribute test is whole-text equality on SECURITY_REFS, unlike the
     * contains() match used for session references further down.
     */
    @Deprecated
    FIXED_BYTES_BY_SECURITY_REFS("/MDX/ECU_DATA/SECURITY_DATA/FIXED_BYTES[@SECURITY_REFS='%s']",
            new FixedBytesBySecurityRefXQQF()),

    /**
     * The predicate looks into the REQUEST_SEED_SF child and compares its SEED_REF attribute with
     * the argument.
     */
    SECURITY_LEVEL_BY_REQUEST_SEED_REF("/MDX/PROTOCOL/APPLICATION_LAYER/SECURITY_LEVELS_SUPPORTED/"
            + "SECURITY_LEVEL[REQUEST_SEED_SF/@SEED_REF='%s']", new SecurityLevelByRequestSeedRefXQQF()),
    /**
     * Selects a security level by its ID attribute.
     */
    SECURITY_LEVEL_BY_ID("//MDX/PROTOCOL/APPLICATION_LAYER/SECURITY_LEVELS_SUPPORTED/SECURITY_LEVEL[@ID='%s']",
            new SecurityLevelByIdXQQF()),

    /**
     * NUMBER is filled through %s here, while SERVICE_BY_NUMBER2 and SERVICE_BY_NUMBER3 use %d.
     * This constant therefore compares against whatever text the caller supplies.
     */
    SERVICE_BY_NUMBER("/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%s']",
            new ServiceByNumberXQQF()),
    /**
     * Matches a SERVICE with that number at any depth.
     */
    SERVICE_BY_NUMBER2("//SERVICE[NUMBER='%d']", new ServiceByNumberXQQF()),
    /**
     * Requires the SERVICE to sit directly under a SERVICES_SUPPORTED element, which itself may be
     * at any depth.
     */
    SERVICE_BY_NUMBER3("//SERVICES_SUPPORTED/SERVICE[NUMBER='%d']", new ServiceByNumberXQQF()),
    /**
     * Name lookup anchored at the services list, allowing multiple results. SERVICE_BY_NAME2
     * searches at any depth.
     */
    SERVICE_BY_NAME("/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']",
            new ServiceByNameXQQF(), true),
    SERVICE_BY_NAME2("//SERVICE[NAME='%s']", new ServiceByNameXQQF(), true),
    /**
     * Built with the one-argument constructor, so its factory is an UnsupportedXQQF and
     * allowsMultiple is false.
     */
    SERVICE_DTC_STATUS_MASK_BY_SERVICE_NUMBER(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']/DTC_STATUS_MASK"),
    /**
     * contains() is a substring test on the SESSION_REFS attribute. A block matches whenever the
     * argument appears anywhere in that text, so several blocks can qualify. Arguments are the
     * service number, then the session reference text.
     */
    SERVICE_14_GROUP_OF_DTC_SUPPORTED_BY_SERVICE_NUMBER_AND_SESSION_REFS(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']/SERVICE_14_SPECIFIC_PARAMETERS[contains(@SESSION_REFS, '%s')]/GROUP_OF_DTC_SUPPORTED",
            new ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsXQQF(), true),
    /**
     * Both arguments are %d: the service number, then the transmission mode number in the 2A
     * specific block.
     */
    SERVICE_TRANSMISSION_MODE_SUPPORTED_BY_SERVICE_NUMBER_AND_TMS_NUMBER(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']/SERVICE_2A_SPECIFIC_PARAMETERS/TRANSMISSION_MODE_SUPPORTED[NUMBER='%d']",
            new ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberXQQF()),
    /**
     * Both arguments are %d: the service number, then the IO control parameter number in the 2F
     * specific block.
     */
    SERVICE_2F_IO_CONTROL_PARAMETER(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']/SERVICE_2F_SPECIFIC_PARAMETERS/IO_CONTROL_PARAMETER[NUMBER='%d']",
            new ServiceIoControlParameterByNumberAndServiceNumberXQQF()),
    /**
     * Addresses the 34 specific block directly, unlike the '//' data-format lookups above. Both
     * the service number and the identifier number are %d.
     */
    SERVICE_34_DATA_FORMAT_IDENTIFIER_BY_SERVICE_NUMBER_AND_DFI_NUMBER(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']/SERVICE_34_SPECIFIC_PARAMETERS"
                    + "/DATA_FORMAT_IDENTIFIERS_SUPPORTED/DATA_FORMAT_IDENTIFIER[NUMBER='%d']",
            new Service34DataFormatIdentifierByNumberAndServiceNumberXQQF()),
    /**
     * Name-based counterpart of the previous constant, taking the service name, then the
     * identifier name.
     */
    SERVICE_34_DATA_FORMAT_IDENTIFIER_BY_SERVICE_NAME_AND_DFI_NAME(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']"
                    + "/SERVICE_34_SPECIFIC_PARAMETERS/DATA_FORMAT_IDENTIFIERS_SUPPORTED/DATA_FORMAT_IDENTIFIER[NAME='%s']",
            new Service34DataFormatIdentifierByNameAndServiceNameXQQF()),
    /**
     * Same shape as the 34 number lookup, but inside the 35 specific block.
     */
    SERVICE_35_DATA_FORMAT_IDENTIFIER_BY_SERVICE_NUMBER_AND_DFI_NUMBER(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']/SERVICE_35_SPECIFIC_PARAMETERS"
                    + "/DATA_FORMAT_IDENTIFIERS_SUPPORTED/DATA_FORMAT_IDENTIFIER[NUMBER='%d']",
            new Service35DataFormatIdentifierByNumberAndServiceNumberXQQF()),
    /**
     * Name-based 35 lookup. Its '//MDX' start matches an MDX element at any depth.
     */
    SERVICE_35_DATA_FORMAT_IDENTIFIER_BY_SERVICE_NAME_AND_DFI_NAME(
            "//MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']"
                    + "/SERVICE_35_SPECIFIC_PARAMETERS/DATA_FORMAT_IDENTIFIERS_SUPPORTED"
                    + "/DATA_FORMAT_IDENTIFIER[NAME='%s']",
            new Service35DataFormatIdentifierByNameAndServiceNameXQQF()),
    /**
     * Both arguments are %d: the service number, then the subfunction parameter number.
     */
    SERVICE_SUBFUNCTION_PARAMETER_BY_SERVICE_NUMBER_AND_SUBFUNCTION_PARAM(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NUMBER='%d']"
                    + "/SUBFUNCTIONS_SUPPORTED/SUBFUNCTION_PARAMETER[NUMBER='%d']",
            new ServiceSubfunctionParameterByParamNumberAndServiceNumberXQQF()),
    /**
     * The service is matched by a child element named ID, not an attribute. Its text goes in
     * through %s, while the subfunction number uses %d.
     */
    SERVICE_SUBFUNCTION_PARAMETER_BY_SERVICE_ID_AND_SUBFUNCTION_PARAM(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[ID='%s']"
                    + "/SUBFUNCTIONS_SUPPORTED/SUBFUNCTION_PARAMETER[NUMBER='%d']",
            new ServiceSubfunctionParameterByParamNumberAndServiceIdXQQF()),
    /**
     * Both arguments are names: the service name first, then the subfunction parameter name.
     */
    SERVICE_SUBFUNCTION_PARAMETER_BY_SERVICE_NAME_AND_SUBFUNCTION_PARAM(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='%s']"
                    + "/SUBFUNCTIONS_SUPPORTED/SUBFUNCTION_PARAMETER[NAME='%s']",
            new ServiceSubfunctionParameterByParamNameAndServiceNameXQQF()),
    /**
     * Both steps use '//'. Any SUBFUNCTION_PARAMETER at any depth under any SERVICE with that name
     * matches, not only those in SUBFUNCTIONS_SUPPORTED.
     */
    SERVICE_SUBFUNCTION_PARAMETER_BY_SERVICE_NAME_AND_SUBFUNCTION_PARAM2(
            "//SERVICE[NAME='%s']//SUBFUNCTION_PARAMETER[NAME='%s']",
            new ServiceSubfunctionParameterByParamNameAndServiceNameXQQF()),

    /**
     * Session lookups come in absolute and '//SESSIONS_SUPPORTED' pairs, by number (%d) and by
     * name (%s). Each pair shares one factory type.
     */
    SESSION_BY_NUMBER("/MDX/PROTOCOL/APPLICATION_LAYER/SESSIONS_SUPPORTED/SESSION[NUMBER='%d']",
            new SessionByNumberXQQF()),
    SESSION_BY_NUMBER2("//SESSIONS_SUPPORTED/SESSION[NUMBER='%d']", new SessionByNumberXQQF()),
    SESSION_BY_NAME("/MDX/PROTOCOL/APPLICATION_LAYER/SESSIONS_SUPPORTED/SESSION[NAME='%s']",
            new SessionByNameXQQF()),
    SESSION_BY_NAME2("//SESSIONS_SUPPORTED/SESSION[NAME='%s']", new SessionByNameXQQF()),

    /**
     * Selects link layers by NAME text and allows multiple results. The _2 form searches at any
     * depth.
     */
    PHYSICAL_AND_LINK_LAYER_BY_NAME("/MDX/PROTOCOL/PHYSICAL_AND_LINK_LAYER[NAME='%s']", new PllByNameXQQF(),
            true),
    PHYSICAL_AND_LINK_LAYER_BY_NAME_2("//PHYSICAL_AND_LINK_LAYER[NAME='%s']", new PllByNameXQQF(), true),
    /**
     * Link layer lookup by ID attribute. The ID2 and ID3 forms widen the search with '//' and
     * '//MDX' starts.
     */
    PHYSICAL_AND_LINK_LAYER_BY_ID("/MDX/PROTOCOL/PHYSICAL_AND_LINK_LAYER[@ID='%s']", new PllByIdXQQF()),
    PHYSICAL_AND_LINK_LAYER_BY_ID2("//PHYSICAL_AND_LINK_LAYER[@ID='%s']", new PllByIdXQQF()),
    PHYSICAL_AND_LINK_LAYER_BY_ID3("//MDX/PROTOCOL/PHYSICAL_AND_LINK_LAYER[@ID='%s']", new PllByIdXQQF()),
    /**
     * The service is chosen by its ID attribute. Every transmission mode in its 2A specific block
     * can be returned.
     */
    TRANSMISSION_MODE_SUPPORTED(
            "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[@ID='%s']/SERVICE_2A_SPECIFIC_PARAMETERS"
                    + "/TRANSMISSION_MODE_SUPPORTED",
            new TransmissionModeByServiceIdXQQF(), true),
    /**
     * Has no placeholder and selects every PHYSICAL_AND_LINK_LAYER element in the document.
     */
    PHYSICAL_AND_LINK_LAYER("//PHYSICAL_AND_LINK_LAYER", new PllXQQF(), true),
    /**
     * The physical address is written in decimal by %d. This constant allows multiple results.
     */
    PHYSICAL_AND_LIN_LAYER_BY_PHYSICAL_ADDRESS("/MDX/PROTOCOL/PHYSICAL_AND_LINK_LAYER[PHYSICAL_ADDRESS='%d']",
            new PllByPhysicalAddressXQQF(), true),

    /**
     * These four constants take no arguments and each selects one fixed section of the MDX
     * document.
     */
    ADMINISTRATION("/MDX/ADMINISTRATION", new AdministrationXQQF()),
    PROTOCOL("/MDX/PROTOCOL", new ProtocolXQQF()),
    NETWORK_LAYER("/MDX/PROTOCOL/NETWORK_LAYER", new NetworkLayerXQQF()),
    APPLICATION_LAYER_TIMING_PARAMETERS("/MDX/PROTOCOL/APPLICATION_LAYER/APPLICATION_LAYER_TIMING_PARAMETERS",
            new ApplicationLayerTimingParametersXQQF());

    /* XPATH STRINGS */
    private final String xPathTemplateRaw;
    /**
     * The normalised template, which the tokens and the hashable form are both derived from, and
     * which getXPath returns.
     */
    private final String xPathTemplate;
    /**
     * Tokens from MiniXPathLexer. They are computed once and are the only input to both parse
     * results below.
     */
    private final String[] xPathTokens;
    /**
     * Parameter values parsed from the tokens, held as the array the parser returned.
     */
    private final String[] xPathParsedParameterValues;
    /**
     * Parameter map parsed from the same tokens as the values array.
     */
    private final Map<String, String> xPathParsedParameterMap;
    /**
     * Form of the normalised template produced by MiniXPathHasher. Its String hash code is stored
     * in xPathHashCode.
     */
    private final String xPathHashable;
    /**
     * Cached getXPathHashable().hashCode(), computed once during construction.
     */
    private final int xPathHashCode;

    /* XPATH QUERY QUERY FACTORY */
    private final XPathQueryQueryFactory xPathQueryQueryFactory;
    /**
     * Set only by the three-argument constructor. The other two constructors leave it false.
     */
    private final boolean allowsMultiple;

    /**
     * Used by constants that name only a template. Such constants get an UnsupportedXQQF and
     * allowsMultiple false.
     */
    MdxXPaths(String xPathTemplate) {
        // Unformatted template strings
        this.xPathTemplateRaw = xPathTemplate;
        // Normalisation comes first because the lexer call below works on the normalised text, not
        // the raw text.
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        // The tokens must exist before the two parser calls that read them. An exception from any
        // of these helpers would fail enum class initialisation.
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);

        // Parsed values
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        // Values and map are both parsed from the same token array.
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);

        // XPath hashable
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        // Hashing happens once here, so later hash lookups cost only a field read.
        this.xPathHashCode = this.xPathHashable.hashCode();

        // XPath query query factory
        this.xPathQueryQueryFactory = new UnsupportedXQQF();
        // The default when no flag is given.
        this.allowsMultiple = false;
    }

    /**
     * Used by constants that supply a factory but no flag, so allowsMultiple stays false.
     */
    MdxXPaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory) {
        // Unformatted template strings
        this.xPathTemplateRaw = xPathTemplate;
        // Same order as the other constructors: normalise, then lex the normalised text.
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        // The token array feeds both parse steps below.
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);

        // Parsed values
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        // The map is parsed from the same tokens as the values.
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);

        // XPath hashable
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        // Hash code cached from the hashable form.
        this.xPathHashCode = this.xPathHashable.hashCode();

        // XPath query query factory
        this.xPathQueryQueryFactory = null != xPathQueryQueryFactory
                ? xPathQueryQueryFactory
                : new UnsupportedXQQF();
        // This constructor never allows multiple results.
        this.allowsMultiple = false;
    }

    /**
     * The only constructor that lets a constant set allowsMultiple. A null factory still falls
     * back to UnsupportedXQQF.
     */
    MdxXPaths(String xPathTemplate, XPathQueryQueryFactory xPathQueryQueryFactory, boolean allowsMultiple) {
        // Unformatted template strings
        this.xPathTemplateRaw = xPathTemplate;
        // Normalise before lexing, as in the other two constructors.
        this.xPathTemplate = MiniXPathLexer.normalise(xPathTemplate);
        // Tokens derived from the normalised template.
        this.xPathTokens = MiniXPathLexer.lexiconiseNormalised(this.xPathTemplate);

        // Parsed values
        this.xPathParsedParameterValues = MiniXPathParser.parseParameterValues(this.xPathTokens);
        // Values and map come from one token array.
        this.xPathParsedParameterMap = MiniXPathParser.parseParameterMap(this.xPathTokens);

        // XPath hashable
        this.xPathHashable = MiniXPathHasher.hashableXPath(this.xPathTemplate);
        // Stored once for getXPathHashCode.
        this.xPathHashCode = this.xPathHashable.hashCode();

        // XPath query query factory
        this.xPathQueryQueryFactory = null != xPathQueryQueryFactory
                ? xPathQueryQueryFactory
                : new UnsupportedXQQF();
        // The caller's flag, true for list-style templates such as DID_ALL.
        this.allowsMultiple = allowsMultiple;
    }

    /**
     * Returns the normalised template rather than the text written in the constant.
     */
    @Override
    public String getXPath() {
        return this.xPathTemplate;
    }

    /**
     * Returns the template exactly as written in the constant, before normalisation.
     */
    @Override
    public String getRawXPath() {
        return this.xPathTemplateRaw;
    }

    /**
     * Returns the stored array itself. Each constant is a single shared instance, so a change made
     * by one caller is seen by every later caller.
     */
    @Override
    public String[] getXPathTokens() {
        return this.xPathTokens;
    }

    /**
     * Returns the stored array held by this constant, shared by every caller as with the tokens.
     */
    @Override
    public String[] getXPathParsedParameterValues() {
        return this.xPathParsedParameterValues;
    }

    /**
     * Returns the map object produced by the parser during construction, the same object for every
     * call.
     */
    @Override
    public Map<String, String> getXPathParsedParameterMap() {
        return this.xPathParsedParameterMap;
    }

    /**
     * Returns the hashable form computed once during construction.
     */
    @Override
    public String getXPathHashable() {
        return this.xPathHashable;
    }

    /**
     * Always equals getXPathHashable().hashCode(), since it was computed from that string during
     * construction.
     */
    @Override
    public int getXPathHashCode() {
        return this.xPathHashCode;
    }

    /**
     * Never null, because every constructor replaces a missing factory with an UnsupportedXQQF.
     */
    @Override
    public XPathQueryQueryFactory getXPathQueryQueryFactory() {
        return this.xPathQueryQueryFactory;
    }

    /**
     * True only for constants built with the three-argument constructor and a true flag.
     */
    @Override
    public boolean allowsMultiple() {
        return this.allowsMultiple;
    }
}
