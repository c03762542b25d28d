/*
 * Query that returns a list of ComplexTool entries; it takes no criteria, so its filter type is
 * EmptyFilter.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.ComplexTool;

import java.util.List;

public interface MmlComplexToolListQuery extends Query<List<ComplexTool>, EmptyFilter> {
}
