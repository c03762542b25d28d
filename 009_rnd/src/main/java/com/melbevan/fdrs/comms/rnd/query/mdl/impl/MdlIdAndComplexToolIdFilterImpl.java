package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdFilter;

/**
 * Filter on MDL id and complex tool id.
 */
public class MdlIdAndComplexToolIdFilterImpl implements MdlIdAndComplexToolIdFilter {
	
    private String mdlId;
    private String complexToolId;

    /**
     * Ids are joined after the length of the MDL id: "A" and "B" give "1:AB". An unset id appears as "null".
     */
    public FilterIdentity getFilterIdentity() {
        String mdl = String.valueOf(getMdlId());
        return new FilterIdentityImpl(mdl.length() + ":" + mdl + getComplexToolId());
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
	public String getMdlId() {
		return mdlId;
	}

	@Override
	public String getComplexToolId() {
		return complexToolId;
	}
}
