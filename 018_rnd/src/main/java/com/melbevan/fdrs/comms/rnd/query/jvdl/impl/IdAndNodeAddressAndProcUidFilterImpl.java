/*
 * Mutable holder for the three lookup values used by the Did query and two Signals queries in
 * JVDLQueryFactory; values are stored unchecked and start as null.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressAndProcUidFilter;

public class IdAndNodeAddressAndProcUidFilterImpl implements IdAndNodeAddressAndProcUidFilter {

  private String id;
  private String nodeAddr;
  private String procUid;

  @Override
  public void setId(String id) {
    this.id = id;
  }

  @Override
  public void setNodeAddress(String nodeAddr) {
    this.nodeAddr = nodeAddr;
  }

  @Override
  public void setProcUid(String procUid) {
    this.procUid = procUid;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getNodeAddress() {
    return nodeAddr;
  }

  @Override
  public String getProcUid() {
    return procUid;
  }

  @Override
  public FilterIdentity getFilterIdentity() {
    // The identity is made from the id alone, so filters with the same id but a different node
    // address or proc uid pass the same value to FilterIdentityImpl.
    return new FilterIdentityImpl(getId());
  }

}
