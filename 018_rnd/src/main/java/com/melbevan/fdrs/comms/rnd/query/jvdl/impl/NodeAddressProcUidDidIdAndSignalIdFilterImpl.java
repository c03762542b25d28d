/*
 * Mutable holder for the node address, proc uid, Did id and signal id that JVDLQueryFactory gives
 * to the single-Signal query; each setter stores its argument unchecked.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdAndSignalIdFilter;

public class NodeAddressProcUidDidIdAndSignalIdFilterImpl implements NodeAddressProcUidDidIdAndSignalIdFilter {

	private String signalId;
	private String didId;
	private String nodeAddr;
	private String procUid;
	
	
	@Override
	public void setSignalId(String signalId) {
		this.signalId = signalId;
	}

	@Override
	public void setNodeAddress(String nodeAddr) {
		this.nodeAddr = nodeAddr;
	}
	
	@Override
	public void setProcUid(String procUid)
	{
		this.procUid = procUid; 
	}
	
	@Override
	public void setDidId(String didId) {
		this.didId = didId;
	}
	
	@Override
	public String getSignalId()
	{
		return signalId;
	}

	@Override
	public String getNodeAddress()
	{
		return nodeAddr;
	}
	
	@Override
	public String getProcUid()
	{
		return procUid; 
	}
	
	@Override
	public String getDidId() {
		return didId;
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		// The identity rests on the signal id only; the Did id, node address and proc uid are left
		// out, and an unset signal id passes null.
		return new FilterIdentityImpl(getSignalId());
	}

}
