/*
 * Registers a fixed set of query interfaces under the catalogue id "MDX" and turns any one of them
 * into a ready query object on request. getId and getPriority return constants, and
 * newValidCatalogueIdAndQueryClasses builds a new map listing the interfaces this factory answers
 * for. newQuery matches the requested interface by its fully qualified name and builds the
 * matching implementation. That implementation receives this factory, the caller's
 * ResourceRetriever and QueryExecutor, and a new filter object of the kind that query takes. The
 * class declares no mutable fields of its own. The registered set and the switch labels have to
 * name the same interfaces, because newQuery returns null for any name it has no label for.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQueryFactory;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AddressFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.AdministrationQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ApplicationLayerTimingParametersQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdNumRangesByCmdNumAndSubFieldQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataNameAndNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DiagnosticTroubleCodesQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidNumericRangesByDidNumberSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFailureByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcIdAndFailInfoIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcNumberByDtcIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsSupportedQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.FixedBytesBySecurityRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IoControlParameterByServiceQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.MemoryAreaByStartAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameAndServiceNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NetworkLayerQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndFtbFailRefFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceIdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndServiceNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSessionRefFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldLsbMsbFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndTransmissionModeSupportedNumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdMidByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdMidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByPhysicalAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ProtocolQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameAndSubFieldNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineNameAndParamNameFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamByNameAndRoutineNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestParamsByRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByRequestSeedRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityRefFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SeedRefFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByNameAndSubFunctionIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNameAndServiceNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByLsbMsbAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndCmdNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.TransmissionModeByServiceIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.UnitAndScalingDefinitionByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A MDX query factory implementation.
 *
 */
public class MdxQueryFactory extends AbstractQueryFactory {

	/**
	 * "MDX" is the value getId reports and the one key under which
	 * newValidCatalogueIdAndQueryClasses files its query classes, so changing it changes both
	 * together.
	 */
	public static final String MDX_QUERY_FACTORY_ID = "MDX";
	/**
	 * Defined as the factory id, so the catalogue id and the factory id always hold the same
	 * string; the registration map keys on MDX_QUERY_FACTORY_ID, which equals this value.
	 */
	public static final String MDX_CATALOGUE_ID = MDX_QUERY_FACTORY_ID;
	/**
	 * Returned unchanged by getPriority and used nowhere else in this class, so its effect depends
	 * entirely on how callers compare priorities between factories.
	 */
	public static final int MDX_QUERY_PRIORITY = 200;

	/**
	 * The only work is the superclass constructor, and the throws clause lets any QueryException
	 * raised there reach whoever creates the factory.
	 */
	public MdxQueryFactory() throws QueryException {
		super();
	}

	/**
	 * Returns the constant id, so every instance of this factory identifies itself with the same
	 * string.
	 */
	@Override
	public String getId() {
		return MDX_QUERY_FACTORY_ID;
	}

	/**
	 * Returns a fixed priority that is the same for every instance and never depends on anything
	 * loaded or registered later.
	 */
	@Override
	public int getPriority() {
		return MDX_QUERY_PRIORITY;
	}

	/**
	 * Builds a new map on every call, holding a single entry: the factory id mapped to the set of
	 * query interfaces this factory can build. Nothing is cached, so a caller that edits the
	 * returned map or set changes only its own copy. Every interface added here has a matching
	 * case label in newQuery, and that match keeps a registered class from producing null there.
	 */
	@Override
	public Map<String, Set<Class>> newValidCatalogueIdAndQueryClasses() {
		// Raw HashMap and HashSet are used, so the element types come only from the declared
		// variables; entries are Class objects, which compare by identity.
		Map<String, Set<Class>> vcidqc = new HashMap();
		// A HashSet keeps no insertion order, so the order of the add calls below means nothing to
		// a caller that iterates the set; only membership counts.
		Set<Class> qc = new HashSet();
		// Interfaces are registered, not implementations, so a caller asking about an
		// implementation class finds no match in this set, and newQuery has no label for one
		// either.
		qc.add(ServiceByNumberQuery.class);
		qc.add(ServiceByNameQuery.class);
		qc.add(SubFieldByNameAndCmdNameQuery.class);
		qc.add(SubFieldByNameAndDidIdQuery.class);
		qc.add(SubFieldByNameAndDidNumberQuery.class);
		qc.add(SubFieldByLsbMsbAndDidNumberQuery.class);
		qc.add(RoutineStartParamsByRoutineNameAndParamNameQuery.class);
		qc.add(RoutineStopParamsByRoutineNameAndParamNameQuery.class);
		qc.add(RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery.class);
		qc.add(RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);
		qc.add(RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);
		qc.add(RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery.class);
		qc.add(RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);
		qc.add(DidByNameQuery.class);
		qc.add(DidByNumberQuery.class);
		qc.add(DidByIdQuery.class);
		qc.add(SessionByNameQuery.class);
		qc.add(SessionByNumberQuery.class);
		qc.add(CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery.class);
		qc.add(AdministrationQuery.class);
		qc.add(ApplicationLayerTimingParametersQuery.class);
		qc.add(CmdByNumberQuery.class);
		qc.add(CmdByNameQuery.class);
		qc.add(DidsQuery.class);
		qc.add(DtcByIdQuery.class);
		qc.add(DtcByNumberQuery.class);
		qc.add(DiagnosticTroubleCodesQuery.class);
		qc.add(DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery.class);
		qc.add(DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery.class);
		qc.add(DtcNumberByDtcIdQuery.class);
		qc.add(DtcStatusBitByNumberQuery.class);
		qc.add(DtcStatusBitsSupportedQuery.class);
		qc.add(DtcStatusBitsQuery.class);
		qc.add(DtcsQuery.class);
		qc.add(DtcExtendedDataRecordByNumberQuery.class);
		qc.add(DtcExtendedDataRecordQuery.class);
		qc.add(DtcFailureByNumberQuery.class);
		qc.add(NetworkLayerQuery.class);
		qc.add(ObdMidByNumberQuery.class);
		qc.add(PllByIdQuery.class);
		qc.add(PllByNameQuery.class);
		qc.add(PllByPhysicalAddressQuery.class);
		qc.add(ProtocolQuery.class);
		qc.add(RoutineByNumberQuery.class);
		qc.add(RoutineByNameQuery.class);
		qc.add(MemoryAreaByStartAddressQuery.class);
		qc.add(RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery.class);
		// This class was already added earlier in the list; the set stores it once, so deleting
		// either one of the two add calls still leaves it registered.
		qc.add(RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery.class);
		qc.add(RoutineStartResponseParamByNameAndRoutineNumberQuery.class);
		qc.add(RoutineRequestResultsResponseParamByNameAndRoutineNameQuery.class);
		qc.add(RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery.class);
		qc.add(RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery.class);
		qc.add(RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery.class);
		qc.add(RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery.class);
		qc.add(SecurityLevelByRequestSeedRefQuery.class);
		qc.add(SecurityLevelByIdQuery.class);
		qc.add(ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery.class);
		qc.add(ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery.class);
		qc.add(ServiceIoControlParameterByNumberAndServiceNumberQuery.class);
		qc.add(ServiceIoControlParameterByNameAndServiceNameQuery.class);
		qc.add(Service34DataFormatIdentifierByNumberAndServiceNumberQuery.class);
		qc.add(Service34DataFormatIdentifierByNameAndServiceNameQuery.class);
		qc.add(Service35DataFormatIdentifierByNumberAndServiceNumberQuery.class);
		qc.add(Service35DataFormatIdentifierByNameAndServiceNameQuery.class);
		qc.add(ServiceSubfunctionParameterByNameAndSubFunctionIdQuery.class);
		qc.add(ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery.class);
		qc.add(ServiceSubfunctionParameterByParamNumberAndServiceIdQuery.class);
		qc.add(ServiceSubfunctionParameterByParamNameAndServiceNameQuery.class);
		qc.add(ObdTestByIdQuery.class);
		qc.add(ObdTestByNameQuery.class);
		qc.add(ObdTestByNumberQuery.class);
		qc.add(ObdMidByNameQuery.class);
		qc.add(UnitAndScalingDefinitionByNumberQuery.class);
		qc.add(PllQuery.class);
		qc.add(FixedBytesBySecurityRefQuery.class);
		qc.add(DidNumericRangesByDidNumberSubFieldNameQuery.class);
		qc.add(IoControlParameterByServiceQuery.class);
		qc.add(TransmissionModeByServiceIdQuery.class);
		qc.add(RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery.class);
		qc.add(DataFormatByServiceNameAndDataFormatNameQuery.class);
		qc.add(DataFormatByServiceNameAndDataFormatNumberQuery.class);
		qc.add(DataFormatByServiceNameAndDataNameAndNumberQuery.class);
		qc.add(CmdNumRangesByCmdNumAndSubFieldQuery.class);
		qc.add(RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);
		qc.add(RoutineStopRequestParamsByRoutineNameAndParamNameQuery.class);
		qc.add(RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);
		qc.add(RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery.class);
		qc.add(RoutineStartRequestParamsByRoutineNameAndParamNameQuery.class);
		qc.add(RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery.class);
		// All interfaces go under the single factory id key, so a lookup in this map by any other
		// catalogue id finds nothing.
		vcidqc.put(MDX_QUERY_FACTORY_ID, qc);
		// The map handed back is the one just built, so the caller may keep it or change it
		// without affecting later calls.
		return vcidqc;
	}

	/**
	 * Chooses the implementation by comparing the requested class's fully qualified name with the
	 * case labels. It then creates a new filter object of the type that query takes and passes it,
	 * along with this factory and the caller's retriever and executor, to the implementation's
	 * constructor. No query or filter is reused between calls, so each returned query owns its own
	 * filter. Example: DidByNumberQuery.class yields its full name, matches that label, and
	 * returns a DidByNumberQueryImpl holding a new NumberFilterImpl.
	 */
	@Override
	public Query newQuery(ResourceRetriever resourceRetriever, Class queryClass, QueryExecutor queryExecutor) {
		// Calling getName on a null queryClass throws NullPointerException before any case is
		// tried; for a top-level interface it gives the package-qualified name that the labels
		// spell out.
		String className = queryClass.getName();
		// Matching uses exact strings, not class identity or subtyping. Moving or renaming an
		// interface therefore still compiles but sends that interface to the default branch, so
		// each label must be edited along with its interface.
		switch (className) {
		// Each case builds its filter and query inside its own braces, so local variable names can
		// repeat without clashing, and each returns at once, so no case falls through to the next.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNumberQuery": {
			NumberFilter numberFilter = new NumberFilterImpl();
			return new ServiceByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, numberFilter);
		}
		// Same shape as the service-by-number case, with a name filter in place of a number
		// filter.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceByNameQuery": {
			NameFilter numberFilter = new NameFilterImpl();
			return new ServiceByNameQueryImpl(this, resourceRetriever, queryExecutor, queryClass, numberFilter);
		}
		// NumberAndSubFieldLsbMsbFilterImpl also serves the DID sub-field lookup by LsbMsb further
		// down; the two queries differ only in their implementation class.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery": {
			NumberAndSubFieldLsbMsbFilterImpl queryFilter = new NumberAndSubFieldLsbMsbFilterImpl();
			return new CmdSubFieldByCmdNumberAndSubFieldLsbMsbQueryImpl(this, resourceRetriever, queryExecutor,
					queryClass, queryFilter);
		}
		// EmptyFilterImpl goes to queries that take no search key; ten other cases in this switch
		// hand out the same filter type.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DiagnosticTroubleCodesQuery": {
			EmptyFilterImpl queryFilter = new EmptyFilterImpl();
			return new DiagnosticTroubleCodesQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					queryFilter);
		}
		// NameAndServiceNameFilterImpl is shared with the IO control, service 34 and service 35
		// lookups by name, the subfunction parameter lookup by parameter name, and the data-format
		// lookup by name.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndCmdNameQuery": {
			NameAndServiceNameFilter queryFilter = new NameAndServiceNameFilterImpl();
			return new SubFieldByNameAndCmdNameQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					queryFilter);
		}
		// This is the only case that creates an IdAndSubFieldNameFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidIdQuery": {
			IdAndSubFieldNameFilter queryFilter = new IdAndSubFieldNameFilterImpl();
			return new SubFieldByNameAndDidIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					queryFilter);
		}
		// This is the only case that creates a NumberAndSubFieldNameFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByNameAndDidNumberQuery": {
			NumberAndSubFieldNameFilter queryFilter = new NumberAndSubFieldNameFilterImpl();
			return new SubFieldByNameAndDidNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					queryFilter);
		}
		// The local is declared with the filter interface here, whereas the command sub-field case
		// above declares the implementation type; both hold the same kind of object.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByLsbMsbAndDidNumberQuery": {
			NumberAndSubFieldLsbMsbFilter queryFilter = new NumberAndSubFieldLsbMsbFilterImpl();
			return new SubFieldByLsbMsbAndDidNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass,
					queryFilter);
		}
		// NumberAndNameAndLsbMsbFilterImpl serves three cases: this one, the start-request LsbMsb
		// lookup and the stop-response LsbMsb lookup.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery": {
			NumberAndNameAndLsbMsbFilter querFilter = new NumberAndNameAndLsbMsbFilterImpl();
			return new RoutineRequestResultsResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl(
					this, resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery": {
			NumberAndNameAndLsbMsbFilter querFilter = new NumberAndNameAndLsbMsbFilterImpl();
			return new RoutineStartRequestParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl(this,
					resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		// NumberAndNameAndSubFieldNameFilterImpl is also used by the data-format lookup by service
		// name, data name and number, near the end of the switch.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQuery": {
			NumberAndNameAndSubFieldNameFilter querFilter = new NumberAndNameAndSubFieldNameFilterImpl();
			return new RoutineStartRequestParamSubFieldByNameAndRoutineNumberAndRoutineParamNameQueryImpl(this,
					resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		// RoutineNameAndParamNameAndSubFieldNameFilterImpl is the filter shared most widely among
		// routine queries; ten cases in this switch create one.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery": {
			RoutineNameAndParamNameAndSubFieldNameFilter querFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
			return new RoutineStartRequestParamSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl(this,
					resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		// This is the third and last case that pairs an LsbMsb routine lookup with
		// NumberAndNameAndLsbMsbFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQuery": {
			NumberAndNameAndLsbMsbFilter querFilter = new NumberAndNameAndLsbMsbFilterImpl();
			return new RoutineStopResponseParamSubFieldByLsbMsbAndRoutineNumberAndRoutineParamNameQueryImpl(this,
					resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		// The three DID lookups, by name, number and id, each take a single-key filter of the
		// matching kind.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNameQuery": {
			NameFilter querFilter = new NameFilterImpl();
			return new DidByNameQueryImpl(this, resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery": {
			NumberFilter querFilter = new NumberFilterImpl();
			return new DidByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByIdQuery": {
			IdFilter querFilter = new IdFilterImpl();
			return new DidByIdQueryImpl(this, resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		// NumberAndNameFilterImpl is shared by five cases: this one, the two routine
		// response-parameter lookups keyed by routine number, the data-format lookup by number and
		// the command numeric-range lookup.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DidNumericRangesByDidNumberSubFieldNameQuery": {
			NumberAndNameFilter querFilter = new NumberAndNameFilterImpl();
			return new DidNumericRangesByDidNumberSubFieldNameQueryImpl(this, resourceRetriever, queryExecutor,
					queryClass, querFilter);
		}
		// The session lookups follow the same name and number pairing as the service and DID
		// lookups above.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNameQuery": {
			NameFilter querFilter = new NameFilterImpl();
			return new SessionByNameQueryImpl(this, resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNumberQuery": {
			NumberFilter querFilter = new NumberFilterImpl();
			return new SessionByNumberQueryImpl(this, resourceRetriever, queryExecutor, queryClass, querFilter);
		}
		// From here on, many cases pass the interface's class literal as the fourth argument
		// instead of the incoming queryClass; because the switch matched on that interface's name,
		// both name the same class when they come from the same class loader.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.AdministrationQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new AdministrationQueryImpl(this, resourceRetriever, queryExecutor, AdministrationQuery.class,
					filter);
		}
		// This query takes no key either, so it also receives an EmptyFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ApplicationLayerTimingParametersQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new ApplicationLayerTimingParametersQueryImpl(this, resourceRetriever, queryExecutor,
					ApplicationLayerTimingParametersQuery.class, filter);
		}
		// The command lookup by number uses NumberFilterImpl; its by-name counterpart is handled
		// near the end of the switch.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new CmdByNumberQueryImpl(this, resourceRetriever, queryExecutor, CmdByNumberQuery.class, filter);
		}
		// The DID listing takes no key, unlike the three DID lookups earlier, which each carry a
		// single-key filter.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DidsQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new DidsQueryImpl(this, resourceRetriever, queryExecutor, DidsQuery.class, filter);
		}
		// The two DTC lookups by number and by id use the plain single-key filters that the DID
		// lookups also use.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new DtcByNumberQueryImpl(this, resourceRetriever, queryExecutor, DtcByNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByIdQuery": {
			IdFilter filter = new IdFilterImpl();
			return new DtcByIdQueryImpl(this, resourceRetriever, queryExecutor, DtcByIdQuery.class, filter);
		}
		// This case maps a DTC id to a number using the same IdFilterImpl as the DTC lookup by id;
		// only the implementation class differs.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcNumberByDtcIdQuery": {
			IdFilter filter = new IdFilterImpl();
			return new DtcNumberByDtcIdQueryImpl(this, resourceRetriever, queryExecutor, DtcNumberByDtcIdQuery.class,
					filter);
		}
		// This is the only case that creates a NumberAndFtbFailRefFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery": {
			NumberAndFtbFailRefFilter filter = new NumberAndFtbFailRefFilterImpl();
			return new DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQueryImpl(this, resourceRetriever, queryExecutor,
					DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery.class, filter);
		}
		// The status-bit lookup by number takes a NumberFilterImpl, while the two status-bit
		// queries that follow take no key.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new DtcStatusBitByNumberQueryImpl(this, resourceRetriever, queryExecutor,
					DtcStatusBitByNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsSupportedQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new DtcStatusBitsSupportedQueryImpl(this, resourceRetriever, queryExecutor,
					DtcStatusBitsSupportedQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcStatusBitsQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new DtcStatusBitsQueryImpl(this, resourceRetriever, queryExecutor, DtcStatusBitsQuery.class,
					filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcsQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new DtcsQueryImpl(this, resourceRetriever, queryExecutor, DtcsQuery.class, filter);
		}
		// The extended data record comes in a keyed form here and a key-less form in the next
		// case.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new DtcExtendedDataRecordByNumberQueryImpl(this, resourceRetriever, queryExecutor,
					DtcExtendedDataRecordByNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new DtcExtendedDataRecordQueryImpl(this, resourceRetriever, queryExecutor,
					DtcExtendedDataRecordQuery.class, filter);
		}
		// The failure lookup by number uses the same NumberFilterImpl as the other number-keyed
		// DTC cases.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFailureByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new DtcFailureByNumberQueryImpl(this, resourceRetriever, queryExecutor,
					DtcFailureByNumberQuery.class, filter);
		}
		// The network layer query takes no search key.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.NetworkLayerQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new NetworkLayerQueryImpl(this, resourceRetriever, queryExecutor, NetworkLayerQuery.class, filter);
		}
		// The OBD MID and OBD test lookups that follow each take one single-key filter of the kind
		// their key needs: number, name or id.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdMidByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new ObdMidByNumberQueryImpl(this, resourceRetriever, queryExecutor, ObdMidByNumberQuery.class,
					filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdMidByNameQuery": {
			NameFilter filter = new NameFilterImpl();
			return new ObdMidByNameQueryImpl(this, resourceRetriever, queryExecutor, ObdMidByNameQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByIdQuery": {
			IdFilter filter = new IdFilterImpl();
			return new ObdTestByIdQueryImpl(this, resourceRetriever, queryExecutor, ObdTestByIdQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByNameQuery": {
			NameFilter filter = new NameFilterImpl();
			return new ObdTestByNameQueryImpl(this, resourceRetriever, queryExecutor, ObdTestByNameQuery.class,
					filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ObdTestByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new ObdTestByNumberQueryImpl(this, resourceRetriever, queryExecutor, ObdTestByNumberQuery.class,
					filter);
		}
		// The PLL lookups by id and by name use plain single-key filters; the physical-address
		// lookup after them needs an address filter.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByIdQuery": {
			IdFilter filter = new IdFilterImpl();
			return new PllByIdQueryImpl(this, resourceRetriever, queryExecutor, PllByIdQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByNameQuery": {
			NameFilter filter = new NameFilterImpl();
			return new PllByNameQueryImpl(this, resourceRetriever, queryExecutor, PllByNameQuery.class, filter);
		}
		// AddressFilterImpl is created in two cases only, this one and the memory-area lookup by
		// start address.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByPhysicalAddressQuery": {
			AddressFilter filter = new AddressFilterImpl();
			return new PllByPhysicalAddressQueryImpl(this, resourceRetriever, queryExecutor,
					PllByPhysicalAddressQuery.class, filter);
		}
		// The protocol query takes no key.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ProtocolQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new ProtocolQueryImpl(this, resourceRetriever, queryExecutor, ProtocolQuery.class, filter);
		}

		// The routine lookup by number uses NumberFilterImpl; the by-name form is built further
		// down with NameFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new RoutineByNumberQueryImpl(this, resourceRetriever, queryExecutor, RoutineByNumberQuery.class,
					filter);
		}
		// This is the second and last case that builds an AddressFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.MemoryAreaByStartAddressQuery": {
			AddressFilter filter = new AddressFilterImpl();
			return new MemoryAreaByStartAddressQueryImpl(this, resourceRetriever, queryExecutor,
					MemoryAreaByStartAddressQuery.class, filter);
		}
		// The two routine response-parameter lookups keyed by routine number and parameter name
		// share NumberAndNameFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery": {
			NumberAndNameFilter filter = new NumberAndNameFilterImpl();
			return new RoutineRequestResultsResponseParamByNameAndRoutineNumberQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineRequestResultsResponseParamByNameAndRoutineNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamByNameAndRoutineNumberQuery": {
			NumberAndNameFilter filter = new NumberAndNameFilterImpl();
			return new RoutineStartResponseParamByNameAndRoutineNumberQueryImpl(this, resourceRetriever, queryExecutor,
					RoutineStartResponseParamByNameAndRoutineNumberQuery.class, filter);
		}

		// This is the only case that creates a SeedRefFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByRequestSeedRefQuery": {
			SeedRefFilter filter = new SeedRefFilterImpl();
			return new SecurityLevelByRequestSeedRefQueryImpl(this, resourceRetriever, queryExecutor,
					SecurityLevelByRequestSeedRefQuery.class, filter);
		}

		// This is the only case that creates a SecurityRefFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.FixedBytesBySecurityRefQuery": {
			SecurityRefFilter filter = new SecurityRefFilterImpl();
			return new FixedBytesBySecurityRefQueryImpl(this, resourceRetriever, queryExecutor,
					FixedBytesBySecurityRefQuery.class, filter);
		}
		// IdFilterImpl is created in seven cases in all: the DID, DTC, DTC-number, OBD test, PLL
		// and security-level lookups by id, and the transmission-mode lookup by service id.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.SecurityLevelByIdQuery": {
			IdFilter filter = new IdFilterImpl();
			return new SecurityLevelbyIdQueryImpl(this, resourceRetriever, queryExecutor,
					SecurityLevelByIdQuery.class, filter);
		}
		// This is the only case that creates a NumberAndTransmissionModeSupportedNumberFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery": {
			NumberAndTransmissionModeSupportedNumberFilter filter = new NumberAndTransmissionModeSupportedNumberFilterImpl();
			return new ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQueryImpl(this, resourceRetriever,
					queryExecutor, ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery.class, filter);
		}
		// This is the only case that creates a NumberAndSessionRefFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery": {
			NumberAndSessionRefFilter filter = new NumberAndSessionRefFilterImpl();
			return new ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQueryImpl(this, resourceRetriever,
					queryExecutor, ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery.class, filter);

		}
		// The IO control, service 34 and service 35 lookups come in pairs: the by-number member
		// gets NumberAndServiceNumberFilterImpl and the by-name member gets
		// NameAndServiceNameFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNumberAndServiceNumberQuery": {
			NumberAndServiceNumberFilter filter = new NumberAndServiceNumberFilterImpl();
			return new ServiceIoControlParameterByNumberAndServiceNumberQueryImpl(this, resourceRetriever,
					queryExecutor, ServiceIoControlParameterByNumberAndServiceNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceIoControlParameterByNameAndServiceNameQuery": {
			NameAndServiceNameFilter filter = new NameAndServiceNameFilterImpl();
			return new ServiceIoControlParameterByNameAndServiceNameQueryImpl(this, resourceRetriever, queryExecutor,
					ServiceIoControlParameterByNameAndServiceNameQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNumberAndServiceNumberQuery": {
			NumberAndServiceNumberFilter filter = new NumberAndServiceNumberFilterImpl();
			return new Service34DataFormatIdentifierByNumberAndServiceNumberQueryImpl(this, resourceRetriever,
					queryExecutor, Service34DataFormatIdentifierByNumberAndServiceNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.Service34DataFormatIdentifierByNameAndServiceNameQuery": {
			NameAndServiceNameFilter filter = new NameAndServiceNameFilterImpl();
			return new Service34DataFormatIdentifierByNameAndServiceNameQueryImpl(this, resourceRetriever, queryExecutor,
					Service34DataFormatIdentifierByNameAndServiceNameQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNumberAndServiceNumberQuery": {
			NumberAndServiceNumberFilter filter = new NumberAndServiceNumberFilterImpl();
			return new Service35DataFormatIdentifierByNumberAndServiceNumberQueryImpl(this, resourceRetriever,
					queryExecutor, Service35DataFormatIdentifierByNumberAndServiceNumberQuery.class, filter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.Service35DataFormatIdentifierByNameAndServiceNameQuery": {
			NameAndServiceNameFilter filter = new NameAndServiceNameFilterImpl();
			return new Service35DataFormatIdentifierByNameAndServiceNameQueryImpl(this, resourceRetriever, queryExecutor,
					Service35DataFormatIdentifierByNameAndServiceNameQuery.class, filter);
		}
		// This is the only case that creates an IdAndServiceNameFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByNameAndSubFunctionIdQuery": {
			IdAndServiceNameFilter filter = new IdAndServiceNameFilterImpl();
			return new ServiceSubfunctionParameterByNameAndSubFunctionIdQueryImpl(this, resourceRetriever, queryExecutor,
					ServiceSubfunctionParameterByNameAndSubFunctionIdQuery.class, filter);

		}
		// This subfunction parameter lookup reuses the number-and-service-number filter from the
		// paired lookups above.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery": {
			NumberAndServiceNumberFilter filter = new NumberAndServiceNumberFilterImpl();
			return new ServiceSubfunctionParameterByParamNumberAndServiceNumberQueryImpl(this, resourceRetriever,
					queryExecutor, ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery.class, filter);
		}
		// This is the only case that creates a NumberAndServiceIdFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceIdQuery": {
			NumberAndServiceIdFilter filter = new NumberAndServiceIdFilterImpl();
			return new ServiceSubfunctionParameterByParamNumberAndServiceIdQueryImpl(this, resourceRetriever,
					queryExecutor, ServiceSubfunctionParameterByParamNumberAndServiceIdQuery.class, filter);
		}
		// The fourth subfunction parameter lookup, keyed by names, shares
		// NameAndServiceNameFilterImpl with the paired by-name lookups.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNameAndServiceNameQuery": {
			NameAndServiceNameFilter filter = new NameAndServiceNameFilterImpl();
			return new ServiceSubfunctionParameterByParamNameAndServiceNameQueryImpl(this, resourceRetriever,
					queryExecutor, ServiceSubfunctionParameterByParamNameAndServiceNameQuery.class, filter);
		}
		// The PLL listing takes no key, unlike the three PLL lookups earlier.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.PllQuery": {
			EmptyFilter filter = new EmptyFilterImpl();
			return new PllQueryImpl(this, resourceRetriever, queryExecutor, PllQuery.class, filter);
		}
		// NumberFilterImpl is created in twelve cases in all, more than any other filter type in
		// this switch.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.UnitAndScalingDefinitionByNumberQuery": {
			NumberFilter filter = new NumberFilterImpl();
			return new UnitAndScalingDefinitionByNumberQueryImpl(this, resourceRetriever, queryExecutor,
					UnitAndScalingDefinitionByNumberQueryImpl.class, filter);
		}
		// The IO control parameter lookup by service takes only a name, through NameFilterImpl;
		// nine cases in all create that filter type.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.IoControlParameterByServiceQuery": {
			NameFilter nameFilter = new NameFilterImpl();
			return new IoControlParameterByServiceImpl(this, resourceRetriever, queryExecutor,
					IoControlParameterByServiceImpl.class, nameFilter);
		}
		// The transmission-mode lookup by service id takes an IdFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.TransmissionModeByServiceIdQuery": {
			IdFilter idFilter = new IdFilterImpl();
			return new TransmissionModeByServiceIdImpl(this, resourceRetriever, queryExecutor,
					TransmissionModeByServiceIdImpl.class, idFilter);
		}

		// The routine lookup by name pairs with NameFilterImpl, just as the routine lookup by
		// number pairs with NumberFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineByNameQuery": {
			NameFilter nameFilter = new NameFilterImpl();
			return new RoutineByNameQueryImpl(this, resourceRetriever, queryExecutor,
					RoutineByNameQueryImpl.class, nameFilter);
		}
			
		// The command lookup by name completes the command pair begun by the number-keyed case.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdByNameQuery": {
		    NameFilter nameFilter = new NameFilterImpl();
            return new CmdByNameQueryImpl(this, resourceRetriever, queryExecutor,
                    CmdByNameQueryImpl.class, nameFilter);
		}		
		
		// This is the only case that creates a DtcIdAndFailInfoIdFilterImpl.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery": {			
			DtcIdAndFailInfoIdFilter dtcFilter = new DtcIdAndFailInfoIdFilterImpl();
			return new DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQueryImpl(this, resourceRetriever,
					queryExecutor, DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQueryImpl.class, dtcFilter);
		}
		
		// This case and the sequence-of variant below both use the three-part routine filter and
		// differ only in their implementation class.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQuery": {			
			RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
			return new RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineRequestResultsResponseParamSubFieldByNameAndRoutineNameAndRoutineParamNameQueryImpl.class, routineFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQuery": {			
			RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
			return new RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineRequestResultsResponseParamSubFieldSequenceOfByNameAndRoutineNameAndRoutineParamNameQueryImpl.class, routineFilter);
		}		
		
		// RoutineNameAndParamNameFilterImpl, the two-part routine filter, is created in five
		// cases: this one, the start and stop parameter lookups, and the start and stop request
		// parameter lookups.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsResponseParamByNameAndRoutineNameQuery": {			
			RoutineNameAndParamNameFilter routineFilter = new RoutineNameAndParamNameFilterImpl();
			return new RoutineRequestResultsResponseParamByNameAndRoutineNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineRequestResultsResponseParamByNameAndRoutineNameQueryImpl.class, routineFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsByRoutineNameAndParamNameQuery": {			
			RoutineNameAndParamNameFilter routineFilter = new RoutineNameAndParamNameFilterImpl();
			return new RoutineStartParamsByRoutineNameAndParamNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineStartParamsByRoutineNameAndParamNameQueryImpl.class, routineFilter);
		}
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopParamsByRoutineNameAndParamNameQuery": {			
			RoutineNameAndParamNameFilter routineFilter = new RoutineNameAndParamNameFilterImpl();
			return new RoutineStopParamsByRoutineNameAndParamNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineStopParamsByRoutineNameAndParamNameQueryImpl.class, routineFilter);
		}
		// This lookup uses the three-part routine filter as well.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQuery": {			
			RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
			return new RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineStartResponseParamBySubFieldAndNameAndRoutineNameQueryImpl.class, routineFilter);
		}
		// The start-parameter sub-field lookup by sub-field name uses the three-part filter, as
		// does its sequence-of variant two cases down.
		case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery": {			
			RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
			return new RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl(this, resourceRetriever,
					queryExecutor, RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl.class, routineFilter);
		}  
		
        // The stop-response parameter sub-field lookup uses the same three-part filter.
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQuery": {           
            RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
            return new RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineStopResponseParamsSubFieldByRoutineNameAndParamNameAndSubFieldNameQueryImpl.class, routineFilter);
        }		
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery": {           
            RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
            return new RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineStartParamsSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl.class, routineFilter);
        }       
        // The three data-format lookups each take a different filter: name and service name,
        // number and name, then number, name and sub-field name.
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNameQuery": {           
            NameAndServiceNameFilter queryFilter = new NameAndServiceNameFilterImpl();
            return new DataFormatByServiceNameAndDataFormatNameQueryImpl(this, resourceRetriever,
                    queryExecutor, DataFormatByServiceNameAndDataFormatNameQueryImpl.class, queryFilter);
        }
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataFormatNumberQuery": {           
            NumberAndNameFilter queryFilter = new NumberAndNameFilterImpl();
            return new DataFormatByServiceNameAndDataFormatNumberQueryImpl(this, resourceRetriever,
                    queryExecutor, DataFormatByServiceNameAndDataFormatNumberQueryImpl.class, queryFilter);
        }
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.DataFormatByServiceNameAndDataNameAndNumberQuery": {           
            NumberAndNameAndSubFieldNameFilter queryFilter = new NumberAndNameAndSubFieldNameFilterImpl();
            return new DataFormatByServiceNameAndDataNameAndNumberQueryImpl(this, resourceRetriever,
                    queryExecutor, DataFormatByServiceNameAndDataNameAndNumberQueryImpl.class, queryFilter);
        }	
        // The request-results lookup takes the three-part routine filter.
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQuery": {           
            RoutineNameAndParamNameAndSubFieldNameFilter queryFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
            return new RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineRequestResultsByRoutineNameAndParamNameAndSubFieldNameQueryImpl.class, queryFilter);
        }
        // The command numeric-range lookup uses NumberAndNameFilterImpl, as the DID numeric-range
        // lookup does.
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.CmdNumRangesByCmdNumAndSubFieldQuery": {           
            NumberAndNameFilter queryFilter = new NumberAndNameFilterImpl();
            return new CmdNumRangesByCmdNumAndSubFieldQueryImpl(this, resourceRetriever,
                    queryExecutor, CmdNumRangesByCmdNumAndSubFieldQueryImpl.class, queryFilter);
        }   
        
        // The start and stop request parameter lookups here use the two-part routine filter.
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStartRequestParamsByRoutineNameAndParamNameQuery": {           
            RoutineNameAndParamNameFilter routineFilter = new RoutineNameAndParamNameFilterImpl();
            return new RoutineStartRequestParamsByRoutineNameAndParamNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineStartRequestParamsByRoutineNameAndParamNameQueryImpl.class, routineFilter);
        }
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestParamsByRoutineNameAndParamNameQuery": {
            RoutineNameAndParamNameFilter routineFilter = new RoutineNameAndParamNameFilterImpl();
            return new RoutineStopRequestParamsByRoutineNameAndParamNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineStopRequestParamsByRoutineNameAndParamNameQueryImpl.class, routineFilter);
        }
        // The last two cases, stop-response and stop-request sub-field lookups, both take the
        // three-part routine filter.
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQuery": {
            RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
            return new RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineStopResponseSubFieldByRoutineNameAndParamNameAndSequenceOfSubFieldNameQueryImpl.class, routineFilter);
        }
        case "com.melbevan.fdrs.comms.rnd.query.mdx.api.RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQuery":
		{
            RoutineNameAndParamNameAndSubFieldNameFilter routineFilter = new RoutineNameAndParamNameAndSubFieldNameFilterImpl();
            return new RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQueryImpl(this, resourceRetriever,
                    queryExecutor, RoutineStopRequestSubFieldBySubFieldNameAndRoutineNameAndParamNameQueryImpl.class, routineFilter);
        }
		// Any name without a label, such as an implementation class, a subinterface of a listed
		// interface or an interface never registered, ends here.
		default:
			// The method returns null instead of throwing, so a caller must check the result
			// before use.
			return null;
		}
	}

}
