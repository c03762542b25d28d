/*
 * A case element that adds no members to CaseImpl.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

public class DefaultImpl extends CaseImpl
{
  private static final long serialVersionUID = 5419932537618082689L;
}
