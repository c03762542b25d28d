package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields SubField, keyed by a NumberAndSubFieldLsbMsbFilter.
 */
public interface SubFieldByLsbMsbAndDidNumberQuery extends Query<SubField, NumberAndSubFieldLsbMsbFilter> {
}
