package com.melbevan.fdrs.comms.rnd.query.mdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdl.api.DidAndSignalIdLsbMsbFilter;

/**
 * Defines the concrete usage of the MDL filter.
 *
 */
public class DidAndSignalIdLsbMsbFilterImpl implements DidAndSignalIdLsbMsbFilter {
	
	private String did;
	private String signalId;
	private int lsb;
	private int msb;

	/**
	 * Identity is the four values joined by "|". For example did "F1", signalId "S", lsb 0 and
	 * msb 7 give "F1|S|0|7". A null string field appears as "null".
	 */
	public FilterIdentity getFilterIdentity() {
		return new FilterIdentityImpl(getDid() + "|" + getSignalId() + "|" + getSubFieldLsb() + "|" + getSubFieldMsb());
	}

	@Override
	public void setDid(String did) {
		this.did = did;
	}

	@Override
	public void setSignalId(String signalId) {
		this.signalId = signalId;
	}

	@Override
	public void setSubFieldLsb(int lsb) {
		this.lsb = lsb;
	}

	@Override
	public void setSubFieldMsb(int msb) {
		this.msb = msb;
	}

	@Override
	public String getDid() {
		return did;
	}

	@Override
	public String getSignalId() {
		return signalId;
	}

	@Override
	public int getSubFieldLsb() {
		return lsb;
	}

	@Override
	public int getSubFieldMsb() {
		return msb;
	}

}
