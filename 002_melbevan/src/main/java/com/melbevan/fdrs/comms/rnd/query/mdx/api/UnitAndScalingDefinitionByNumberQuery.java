package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.UnitAndScalingDefinition;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields UnitAndScalingDefinition, keyed by a NumberFilter.
 */
public interface UnitAndScalingDefinitionByNumberQuery extends Query<UnitAndScalingDefinition, NumberFilter> {
}
