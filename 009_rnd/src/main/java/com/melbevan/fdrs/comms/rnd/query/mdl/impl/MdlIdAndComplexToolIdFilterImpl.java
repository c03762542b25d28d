/*
 * A two-field mutable filter whose ids are set one at a time and joined into an identity string on
 * demand.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.MdlIdAndComplexToolIdFilter;

public class MdlIdAndComplexToolIdFilterImpl implements MdlIdAndComplexToolIdFilter {
	
    private String mdlId;
    private String complexToolId;

    /**
     * Ids are joined by "|": "A" and "B" give "A|B". An unset id appears as "null".
     */
    public FilterIdentity getFilterIdentity() {
        // Each call builds a fresh identity from the current values, so an identity taken before a
        // later setter call keeps the old text.
        return new FilterIdentityImpl(getMdlId() + "|" + getComplexToolId());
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
