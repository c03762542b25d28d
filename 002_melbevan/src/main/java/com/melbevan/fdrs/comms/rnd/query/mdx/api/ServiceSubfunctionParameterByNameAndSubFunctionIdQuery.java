package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields IoControlParameter, keyed by a IdAndServiceNameFilter.
 */
public interface ServiceSubfunctionParameterByNameAndSubFunctionIdQuery extends Query<IoControlParameter, IdAndServiceNameFilter> {
}
