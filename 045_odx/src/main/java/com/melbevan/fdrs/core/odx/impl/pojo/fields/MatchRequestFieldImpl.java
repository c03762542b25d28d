/*
 * Holds a request-field match by reference, plus a filtering flag that reads as true until it is
 * set otherwise.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.fields.MatchRequestField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class MatchRequestFieldImpl extends OdxElementImpl implements MatchRequestField
{

  private static final long serialVersionUID = -6567872615297352776L;

  private String ref;

  private Boolean isFiltering;

  @Override
  public boolean isFiltering()
  {
    // filtering is on unless explicitly set
    if (isFiltering == null)
    {
      isFiltering = true;
    }

    return isFiltering;
  }

  public void setFiltering(boolean filtering)
  {
    this.isFiltering = filtering;
  }

  @Override
  public String getRef()
  {
    return ref;
  }

  public void setRef(String ref) throws OdxFieldException
  {
    // Compares the trimmed ref to the id exactly and with case. The self-reference check only
    // takes effect when the id was set before the ref.
    this.ref = ref.trim();

    if (getId() != null && getId().equals(this.ref))
    {
      throw new OdxFieldException(getLineNumber(), "<match-request-field/> ref attribute refers to its self " + getId());
    }
  }
}
