/*
 * Query type bound to a list of Did, filtered by NameFilter's name string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface DidByNameQuery extends Query<List<Did>, NameFilter> {
}
