/*
 * Query yielding a List of Integer through a NumberAndSessionRefFilter; results are plain
 * integers, not model objects.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;

import java.util.List;

public interface ServiceGroupOfDtcSupportedByServiceNumberAndSessionRefsQuery
        extends Query<List<Integer>, NumberAndSessionRefFilter> {
}
