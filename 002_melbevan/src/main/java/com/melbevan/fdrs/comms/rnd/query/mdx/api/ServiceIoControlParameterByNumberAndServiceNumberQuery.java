/*
 * Query yielding one IoControlParameter through a NumberAndServiceNumberFilter, keyed by numbers
 * rather than names.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ServiceIoControlParameterByNumberAndServiceNumberQuery
        extends Query<IoControlParameter, NumberAndServiceNumberFilter> {
}
