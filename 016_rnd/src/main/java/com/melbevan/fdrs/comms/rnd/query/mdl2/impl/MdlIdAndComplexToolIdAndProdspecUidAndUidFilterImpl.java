/*
 * Holds the four string keys used by the parameter-override queries: MDL id, complex tool id,
 * prodspec uid and uid. Mdl2QueryFactory creates one empty instance for each such query, and the
 * caller sets the fields afterwards. getFilterIdentity combines them into one string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;

public class MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl implements MdlIdAndComplexToolIdAndProdspecUidAndUidFilter{

    /**
     * The four fields start as null and stay so until set; none of the setters checks its value,
     * so null or empty strings are stored as given.
     */
    private String mdlId;
    private String complexToolId;
    private String prodspecUid;
    private String uid;

    /**
     * Identity is the four fields joined in order by "|"; e.g. "M1", "T2", "P3", "U4" give
     * "M1|T2|P3|U4". An unset field contributes "null".
     */
    @Override
    public FilterIdentity getFilterIdentity() {
        // The order mdl id, tool id, prodspec uid, uid is part of the identity, so swapping two
        // values changes the string: "M1|T2|P3|U4" and "T2|M1|P3|U4" are different.
        return new FilterIdentityImpl(getMdlId() + "|" + getComplexToolId() + "|" + getProdspecUid() + "|" + getUid());
    }

    @Override
    public void setMdlId(String mdlId) {
        this.mdlId = mdlId;
    }

    @Override
    public void setComplexToolId(String complexToolId) {
        this.complexToolId = complexToolId;
    }

    @Override
    public void setProdspecUid(String prodspecUid) {
        this.prodspecUid = prodspecUid;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getMdlId() {
        return this.mdlId;
    }

    @Override
    public String getComplexToolId() {
        return this.complexToolId;
    }

    @Override
    public String getProdspecUid() {
        return this.prodspecUid;
    }

    @Override
    public String getUid() {
        return this.uid;
    }
}
