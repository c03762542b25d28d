/*
 * Holds a context-list match: a reference, a matched byte value, and a filtering flag that stays
 * off until set. Only code in this package can set the matched value. getMatchedValue returns the
 * same stored array, which the FindBugs suppression allows.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.MatchContextList;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("EI_EXPOSE_REP")
public class MatchContextListImpl extends OdxElementImpl implements MatchContextList
{

  private static final long serialVersionUID = -2300310074161400449L;

  private byte[] matchedValue;

  private String ref;

  private boolean isFiltering = false;

  @Override
  public boolean isFiltering()
  {
    return isFiltering;
  }

  public void setFiltering(boolean filtering)
  {
    this.isFiltering = filtering;
  }

  @Override
  public byte[] getMatchedValue()
  {
    return matchedValue;
  }

  void setMatchedValue(byte[] matchedValue)
  {
    this.matchedValue = matchedValue;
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
}
