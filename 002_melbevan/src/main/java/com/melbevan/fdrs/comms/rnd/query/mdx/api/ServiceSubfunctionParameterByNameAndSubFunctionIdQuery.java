package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields SubfunctionParameter, keyed by a IdAndServiceNameFilter.
 */
public interface ServiceSubfunctionParameterByNameAndSubFunctionIdQuery extends Query<SubfunctionParameter, IdAndServiceNameFilter> {
}
