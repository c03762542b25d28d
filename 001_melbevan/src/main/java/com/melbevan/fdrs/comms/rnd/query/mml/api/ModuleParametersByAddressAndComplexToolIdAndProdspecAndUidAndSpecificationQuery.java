/*
 * Query that returns a list of Parameter entries, filtered by address, complex tool id, prodspec,
 * uid and specification through the extended filter interface.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Parameter;

import java.util.List;

public interface ModuleParametersByAddressAndComplexToolIdAndProdspecAndUidAndSpecificationQuery
        extends Query<List<Parameter>, AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter> {

}
