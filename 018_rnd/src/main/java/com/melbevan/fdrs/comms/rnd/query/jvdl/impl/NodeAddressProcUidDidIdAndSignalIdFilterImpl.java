package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdAndSignalIdFilter;

/**
 * Mutable filter for a signal picked by node address, proc uid, did id and signal id. Every field
 * is null until set.
 */
public class NodeAddressProcUidDidIdAndSignalIdFilterImpl implements NodeAddressProcUidDidIdAndSignalIdFilter {

	private String signalId;
	private String id;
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
	
	/**
	 * The did id is stored in the field named id, and getDidId reads that same field.
	 */
	@Override
	public void setDidId(String didId) {
		this.id = didId;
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
		return id;
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		// Identity is built from the signal id alone. The other three fields play no part in it.
		return new FilterIdentityImpl(getSignalId());
	}

}
