/*
 * Holds one session default as a named integer. The name can be set directly or through setParam,
 * and both getters return null until their setter has run.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxSessionDefault;

public class OdxSessionDefaultImpl extends OdxElementImpl implements OdxSessionDefault
{

  private static final long serialVersionUID = -5137001577247193514L;

  private String param;

  private Integer value;

  @Override
  public String getName()
  {
    return param;
  }

  public void setName(String param)
  {
    this.param = param;
  }

  /**
   * The decoder's setter for the "param" attribute.
   */
  public void setParam(String param)
  {
    setName(param);
  }

  @Override
  public Integer getValue()
  {
    return value;
  }

  public void setValue(Integer value)
  {
    this.value = value;
  }

}
