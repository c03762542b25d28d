/*
 * Query for a list of signals selected by a spec string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.List;

public interface SignalBySpecQuery extends Query<List<Signal>, SpecFilter> {
}
