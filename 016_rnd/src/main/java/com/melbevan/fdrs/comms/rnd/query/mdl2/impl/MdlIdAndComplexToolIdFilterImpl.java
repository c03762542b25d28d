package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.MdlIdAndComplexToolIdFilter;

public class MdlIdAndComplexToolIdFilterImpl implements MdlIdAndComplexToolIdFilter {

    private String mdlId;
    private String complexToolId;

    /**
     * Identity is the MDL id and the complex tool id joined by "|"; e.g. "M1" and "T2" give
     * "M1|T2". An unset value appears as "null".
     */
    @Override
    public FilterIdentity getFilterIdentity() {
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
