package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.core.model.common.api.SubField;

/**
 * Yields SubField, keyed by a NumberAndSubFieldNameFilter.
 */
public interface SubFieldByNameAndDidNumberQuery extends Query<SubField, NumberAndSubFieldNameFilter> {
}
