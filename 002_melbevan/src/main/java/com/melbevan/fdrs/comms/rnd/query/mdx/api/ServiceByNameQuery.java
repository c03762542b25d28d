/*
 * Query yielding a List of Service for a NameFilter, so results come back as a list.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface ServiceByNameQuery extends Query<List<Service>, NameFilter> {
}
