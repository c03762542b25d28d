/*
 * Query filter with four string criteria, each with a setter and getter: address, complex tool id,
 * acronym and specification. ModuleParametersByAddressAndComplexToolIdAndSpecificationQuery uses
 * it as its filter type.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface AddressAndComplexToolIdAndSpecificationFilter extends QueryFilter {
    public void setAddress(String address);
    public void setComplexToolId(String complexToolId);
    public void setAcronym(String acronym);
    public void setSpecification(String specification);
    public String getAcronym();
    public String getAddress();
    public String getComplexToolId();
    public String getSpecification();
}
