/*
 * Query type bound to a list of Dtc, using the memberless EmptyFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface DtcsQuery extends Query<List<Dtc>, EmptyFilter> {
}
