/*
 * Query that returns a list of Parameter entries, filtered by address, complex tool id and
 * specification; its filter also carries an acronym.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public interface ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery extends Query<List<Parameter>, AddressAndComplexToolIdAndSpecificationFilter> {

}
