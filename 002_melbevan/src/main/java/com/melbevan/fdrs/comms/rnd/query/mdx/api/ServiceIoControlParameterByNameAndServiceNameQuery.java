/*
 * Query yielding one IoControlParameter through a NameAndServiceNameFilter, keyed by names rather
 * than numbers.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ServiceIoControlParameterByNameAndServiceNameQuery
        extends Query<IoControlParameter, NameAndServiceNameFilter> {
}
