package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcIdAndFailInfoIdFilter;

public class DtcIdAndFailInfoIdFilterImpl implements DtcIdAndFailInfoIdFilter {

    String dtcId;
    String failInfoId;

    @Override
    public FilterIdentity getFilterIdentity() {
        // The two ids are joined by "|", so "A"+"BC" and "AB"+"C" give different identities. An
        // unset part appears as "null".
        return new FilterIdentityImpl(getDtcId() + "|" + getFailInfoId());
    }

    @Override
    public void setDtcId(String dtcId) {
        this.dtcId = dtcId;
    }

    @Override
    public void setFailInfoId(String failInfoId) {
        this.failInfoId = failInfoId;
    }

    @Override
    public String getDtcId() { return dtcId; }

    @Override
    public String getFailInfoId() { return failInfoId; }
}
