package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxProperty;

/**
 * A named string setting of an Odx or an OdxService; either part may be null if never set.
 */
public class OdxPropertyImpl extends OdxElementImpl implements OdxProperty
{
  private static final long serialVersionUID = 2771432960538105472L;

  private String name;

  private String value;

  @Override
  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  @Override
  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }
}
