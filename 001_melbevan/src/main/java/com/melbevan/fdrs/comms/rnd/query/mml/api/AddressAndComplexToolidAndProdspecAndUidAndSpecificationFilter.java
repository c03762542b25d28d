/*
 * Adds prodspec and uid criteria to the address, complex tool id and specification filter, and
 * redeclares getSpecification with the same signature.
 */
package com.melbevan.fdrs.comms.rnd.query.mml.api;

public interface AddressAndComplexToolidAndProdspecAndUidAndSpecificationFilter extends AddressAndComplexToolIdAndSpecificationFilter {
    public void setProdpsec(String prodspec);
    public void setUid(String uid);
    public String getProdspec();
    public String getUid();
    @Override
    public String getSpecification();
}
