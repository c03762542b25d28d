/*
 * A mutable filter holding four string ids, filled in through setters and reduced by
 * getFilterIdentity to one identity joined by "|".
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdAndProdspecUidAndUidFilter;

public class MdlIdAndComplexToolIdAndProdspecUidAndUidFilterImpl implements MdlIdAndComplexToolIdAndProdspecUidAndUidFilter {
	
    /**
     * All four ids stay null until their setters run, and the setters accept any value without
     * checking it.
     */
    private String mdlId;
    private String complexToolId;
    private String prodspecUid;
    private String uid;

    /**
     * Joins the four ids by "|". For example "1", "2", "3" and "4" give "1|2|3|4". Any unset id
     * contributes "null".
     */
    public FilterIdentity getFilterIdentity() {
        // Reads the getters at call time into a new identity object. Because it receives a plain
        // String, setting an id afterwards does not change identities already produced.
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
		return mdlId;
	}

	@Override
	public String getComplexToolId() {
		return complexToolId;
	}

	@Override
	public String getProdspecUid() {
		return prodspecUid;
	}

	@Override
	public String getUid() {
		return uid;
	}
}
