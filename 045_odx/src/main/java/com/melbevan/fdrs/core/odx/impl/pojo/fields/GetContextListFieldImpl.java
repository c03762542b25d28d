/*
 * Describes a repeated context lookup by reference, start position, repeat count and length. The
 * no-argument getLength always reports -1. getLength(byte[]) asks the base element for its length
 * and, when that is -1, uses the bit count of the given bytes instead.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.fields.GetContextListField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class GetContextListFieldImpl extends OdxElementImpl implements GetContextListField
{

  private static final long serialVersionUID = 6353172945050332064L;

  private String repeat;

  private String ref;

  public int getLength(byte[] current) throws OdxFieldException
  {
    if (super.getLength() == -1)
    {
      // Counts eight bits per byte, so a 3-byte buffer gives 24.
      return current.length * 8;
    }
    else
    {
      return super.getLength();
    }
  }

  @Override
  public int getStartPosition()
  {
    return getPosition();
  }

  public void setStartPosition(String position)
  {
    setPosition(position);
  }

  @Override
  public int getRepeat()
  {
    // Reads the trimmed text on every call, with "*" meaning the largest int. setRepeat must have
    // run first.
    if (repeat.equals("*"))
    {
      return Integer.MAX_VALUE;
    }
    else
    {
      return Integer.parseInt(repeat);
    }
  }

  public void setRepeat(String repeat)
  {
    this.repeat = repeat.trim();
  }

  @Override
  public String getRef()
  {
    return ref;
  }

  public void setRef(String ref)
  {
    this.ref = ref;
  }

  @Override
  public int getLength() throws OdxFieldException
  {
    return -1;
  }

}
