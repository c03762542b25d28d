package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields SubfunctionParameter, keyed by a NumberAndServiceNumberFilter.
 */
public interface ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery extends Query<SubfunctionParameter, NumberAndServiceNumberFilter> {
}
