/*
 * Holds a context reference and a length parsed from text. After trimming, "*" is stored as length
 * -1, and any other text must parse as an integer.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.GetContextField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class GetContextFieldImpl extends OdxElementImpl implements GetContextField
{

  private static final long serialVersionUID = -4709575308124677205L;

  private String ref;

  @Override
  public String getRef()
  {
    return ref;
  }

  public void setRef(String ref)
  {
    this.ref = ref;
  }

  public void setLength(String length)
  {
    String l = length.trim();

    if (l.equals("*"))
    {
      super.setLength(-1);
    }
    else
    {
      super.setLength(Integer.parseInt(l));
    }
  }
}
