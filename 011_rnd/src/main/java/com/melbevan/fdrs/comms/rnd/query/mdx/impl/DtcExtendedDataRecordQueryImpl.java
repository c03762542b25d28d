/*
 * Returns the whole list of supported DTC extended data records from the ECU data. The key is an
 * EcuDataKey and the filter is empty. doSubQuery steps through EcuData, DiagnosticTroubleCodes and
 * DtcExtendedDataRecordsSupported, returning null when any of them is missing. It follows the same
 * path as DtcExtendedDataRecordByNumberQueryImpl but stops before filtering by number.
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
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

public class DtcExtendedDataRecordQueryImpl extends AbstractQuery<List<DtcExtendedDataRecord>, EmptyFilter> implements DtcExtendedDataRecordQuery {

	public DtcExtendedDataRecordQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, EmptyFilter queryFilter) {
		super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
	}

	@Override
	protected ResourceKey getQueryResourceKey() {
		return new EcuDataKey();
	}

	@Override
	protected <U, T> U doSubQuery(T objectStoreResult) {
		// u remains null whenever a level is absent, so callers get null rather than an exception
		// for incomplete ECU data.
		U u = null;
		EcuData ecuData = (EcuData) objectStoreResult;
		if (ecuData != null) {
			DiagnosticTroubleCodes diagnosticTroubleCodes = ecuData.getDiagnosticTroubleCodes();
			if (diagnosticTroubleCodes != null) {
				DtcExtendedDataRecordsSupported dtcExtendedDataRecordsSupported = diagnosticTroubleCodes.getDtcExtendedDataRecordsSupported();
				if (dtcExtendedDataRecordsSupported != null) {
					// The record list is returned whether it is null, empty or filled, and no
					// entries are filtered or checked.
					u = (U) dtcExtendedDataRecordsSupported.getDtcExtendedDataRecord();
				}
			}
		}
		return u;
	}
}
