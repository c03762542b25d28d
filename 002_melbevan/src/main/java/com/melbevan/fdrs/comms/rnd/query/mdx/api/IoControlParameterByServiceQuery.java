/*
 * Query type bound to a list of IoControlParameter, filtered by NameFilter's name string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface IoControlParameterByServiceQuery extends Query<List<IoControlParameter>, NameFilter> {
}
