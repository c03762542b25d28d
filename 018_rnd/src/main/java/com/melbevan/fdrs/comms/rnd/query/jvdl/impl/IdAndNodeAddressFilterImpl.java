package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdAndNodeAddressFilter;

/**
 * Mutable holder for id and node address. Each field stays null until its setter runs.
 */
public class IdAndNodeAddressFilterImpl implements IdAndNodeAddressFilter {

  private String id;
  private String nodeAddr;

  @Override
  public void setId(String id) {
    this.id = id;
  }

  @Override
  public void setNodeAddress(String nodeAddr) {
    this.nodeAddr = nodeAddr;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getNodeAddress() {
    return nodeAddr;
  }

  /**
   * Identity is the id and the node address, separated by a comma.
   */
  @Override
  public FilterIdentity getFilterIdentity() {
    return new FilterIdentityImpl(getId() + "," + getNodeAddress());
  }

}
