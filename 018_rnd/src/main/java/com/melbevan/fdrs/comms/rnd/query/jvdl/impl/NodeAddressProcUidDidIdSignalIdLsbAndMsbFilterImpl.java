/*
 * Mutable holder of six string values for the Signal query that also narrows by lsb and msb. Every
 * value is stored as given, without parsing or range checks, and no ordering between lsb and msb
 * is enforced here.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter;

public class NodeAddressProcUidDidIdSignalIdLsbAndMsbFilterImpl implements NodeAddressProcUidDidIdSignalIdLsbAndMsbFilter {

  private String signalId;
  private String nodeAddr;
  private String didId;
  private String procUid;
  /**
   * Held as text; any numeric meaning belongs to the code that reads them.
   */
  private String lsb;
  private String msb;

  @Override
  public void setSignalId(String signalId) {
    this.signalId = signalId;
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
  public void setDidId(String didId) {
    this.didId = didId;
  }

  @Override
  public void setLsb(String lsb) {
    this.lsb = lsb;
  }

  @Override
  public void setMsb(String msb) {
    this.msb = msb;
  }

  @Override
  public String getSignalId() {
    return signalId;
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
  public String getDidId() {
    return didId;
  }

  @Override
  public String getLsb() {
    return lsb;
  }

  @Override
  public String getMsb() {
    return msb;
  }

  @Override
  public FilterIdentity getFilterIdentity() {
    // The identity comes from the signal id alone, so filters that differ only in lsb, msb or the
    // other fields share it.
    return new FilterIdentityImpl(getSignalId());
  }

}
