/*
 * Picks one DTC extended data record by number out of the ECU data. The key is an EcuDataKey,
 * which carries no filter values, so the filter's number is used only inside doSubQuery. That
 * method walks EcuData, its diagnostic trouble codes, the supported extended data records and
 * their list. It returns the first record whose number equals the filter number.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecordsSupported;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

public class DtcExtendedDataRecordByNumberQueryImpl extends AbstractQuery<DtcExtendedDataRecord, NumberFilter> implements DtcExtendedDataRecordByNumberQuery {

	public DtcExtendedDataRecordByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, NumberFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuDataKey();
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) {
		// Stays null if any level is null or no record matches; for example, an empty record list
		// gives null.
		U u = null;
		EcuData ecuData = (EcuData) objectStoreResult;
		if (ecuData != null) {
			DiagnosticTroubleCodes diagnosticTroubleCodes = ecuData.getDiagnosticTroubleCodes();
			if (diagnosticTroubleCodes != null) {
				DtcExtendedDataRecordsSupported dtcExtendedDataRecordsSupported = diagnosticTroubleCodes.getDtcExtendedDataRecordsSupported();
				if (dtcExtendedDataRecordsSupported != null) {
					List<DtcExtendedDataRecord> dataRecords = dtcExtendedDataRecordsSupported.getDtcExtendedDataRecord();
					if (dataRecords != null) {
						for (DtcExtendedDataRecord dataRecord : dataRecords) {
							// break keeps the first match: with two records both numbered 3 and a
							// filter number of 3, the earlier one is returned. A null entry in the
							// list throws NullPointerException here.
							if (dataRecord.getNumber() == getQueryFilter().getNumber()) {
								u = (U) dataRecord;
								break;
							}
						}
					}
				}
			}
		}
		return u;
	}
}
