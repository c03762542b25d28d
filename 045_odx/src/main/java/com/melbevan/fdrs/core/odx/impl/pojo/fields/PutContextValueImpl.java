/*
 * Holds a context value to put: an integer value and increment parsed from attribute text, plus
 * the put target as a string. Each number stays null when its attribute is absent.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.fields.PutContextValue;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class PutContextValueImpl extends OdxElementImpl implements PutContextValue
{

  private static final long serialVersionUID = 4568461488266064886L;

  private Integer increment;

  private Integer value;

  private String put;

  @Override
  public Integer getIncrement()
  {
    return increment;
  }

  void setIncrement(String increment) throws OdxFieldException
  {
    try
    {
      // Trims first, so " 5 " stores 5. Text such as "five" raises OdxFieldException carrying this
      // element's line number and the raw attribute text.
      this.increment = Integer.valueOf(increment.trim());
    }
    catch (NumberFormatException e)
    {
      throw new OdxFieldException(getLineNumber(), "failed to assign integer value '" + increment + "' in increment attribute");
    }
  }

  @Override
  public Integer getValue()
  {
    return value;
  }

  void setValue(String value) throws OdxFieldException
  {
    try
    {
      this.value = Integer.valueOf(value.trim());

    }
    catch (NumberFormatException e)
    {
      throw new OdxFieldException(getLineNumber(), "failed to assign integer value '" + value + "' in value attribute");
    }
  }

  @Override
  public String getPut()
  {
    return put;
  }

  public void setPut(String put)
  {
    this.put = put;
  }

}
