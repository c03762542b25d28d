package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.core.model.common.api.SubField;

/**
 * Yields SubField, keyed by a IdAndSubFieldNameFilter.
 */
public interface SubFieldByNameAndDidIdQuery extends Query<SubField, IdAndSubFieldNameFilter> {
}
