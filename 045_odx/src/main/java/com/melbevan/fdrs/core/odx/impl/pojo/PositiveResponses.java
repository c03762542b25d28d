/*
 * Holds a transaction's positive responses in insertion order, and adding a response marks it
 * positive. getResponses and iterator expose the live list. findElement asks each response in turn
 * and returns the first non-null result, or null when nothing matches or the list is empty.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxPosResponses;
import com.melbevan.fdrs.core.odx.api.OdxResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PositiveResponses extends OdxElementImpl implements OdxPosResponses
{
  private static final long serialVersionUID = -985280167021823431L;
  private List<OdxResponse> elements = new ArrayList<>();

  public void addResponse(OdxResponse element)
  {
    elements.add(element);
    element.setPositive(true);
  }

  @Override
  public int getSize()
  {
    return elements.size();
  }

  @Override
  public OdxElement findElement(String name)
  {
    for (OdxResponse r : elements)
    {
      OdxElement odx = r.findElement(name);
      if (odx != null)
      {
        return odx;
      }
    }

    return null;
  }

  @Override
  public List<OdxResponse> getResponses()
  {
    return elements;
  }

  @Override
  public Iterator<OdxResponse> iterator()
  {
    return elements.iterator();
  }
}
