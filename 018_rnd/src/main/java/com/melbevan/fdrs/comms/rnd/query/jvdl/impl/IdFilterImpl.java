package com.melbevan.fdrs.comms.rnd.query.jvdl.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.jvdl.api.IdFilter;

/**
 * Mutable holder for an id. The field stays null until its setter runs.
 */
public class IdFilterImpl implements IdFilter {

  private String id;

  @Override
  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public FilterIdentity getFilterIdentity() {
    return new FilterIdentityImpl(getId());
  }

}
