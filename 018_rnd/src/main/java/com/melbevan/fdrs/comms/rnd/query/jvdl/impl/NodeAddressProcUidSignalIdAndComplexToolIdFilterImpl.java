/*
 * Mutable holder for the node address, proc uid, signal id and complex tool id used by the signal
 * parameters query in JVDLQueryFactory; values are stored as given and start as null.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidSignalIdAndComplexToolIdFilter;

public class NodeAddressProcUidSignalIdAndComplexToolIdFilterImpl implements NodeAddressProcUidSignalIdAndComplexToolIdFilter{

	private String signalId;
	private String nodeAddr;
	private String complexToolId;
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
	 * With no default, an unset complex tool id comes back as null from getComplexToolId.
	 */
	public void setComplexToolId(String complexToolId) {
		this.complexToolId = complexToolId; 
	}	
	@Override
	public String getSignalId()
	{
		return this.signalId;
	}

	@Override
	public String getNodeAddress()
	{
		return this.nodeAddr; 
	}
	
	@Override
	public String getProcUid()
	{
		return this.procUid; 
	}
	
	@Override
	public String getComplexToolId()
	{
		return this.complexToolId; 
	}

	@Override
	public FilterIdentity getFilterIdentity() {
		// Built from the signal id only; the complex tool id, node address and proc uid are left
		// out of the identity.
		return new FilterIdentityImpl(getSignalId());
	}
}
