/*
 * Exposes the identity of the filter that a query runs with.
 */
package com.melbevan.fdrs.comms.rnd.query.api;

public interface QueryFilter
{
  public FilterIdentity getFilterIdentity();
}
