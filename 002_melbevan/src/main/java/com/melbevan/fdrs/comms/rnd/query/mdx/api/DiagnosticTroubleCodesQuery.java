/*
 * Query type bound to DiagnosticTroubleCodes, using EmptyFilter, which adds no members of its own.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DiagnosticTroubleCodesQuery extends Query<DiagnosticTroubleCodes, EmptyFilter> {
}
