/*
 * Query type bound to a list of DtcExtendedDataRecord, using the memberless EmptyFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DtcExtendedDataRecord;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface DtcExtendedDataRecordQuery extends Query<List<DtcExtendedDataRecord>, EmptyFilter> {
}
