/*
 * Groups child field elements under one container field, with optional min and max lengths and a
 * pad value. Children get a back-reference to this container whether they arrive through
 * setElements or addOdxElement. findElement walks the children depth first. getChildrenLength
 * measures the furthest extent that any child reaches.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.behaviour.Container;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.util.ByteUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;

@SuppressFBWarnings("EI_EXPOSE_REP")
public class ContainerFieldImpl extends OdxElementImpl implements ContainerField, Container
{
  private static final long serialVersionUID = 4509929296778646088L;
  private Integer maxlength;
  private Integer minlength;
  private byte[] padvalue;

  private List<OdxFieldElement> container = new ArrayList<>();

  @Override
  public void setElements(List<OdxFieldElement> list)
  {
    // Adopts the caller's list itself rather than a copy, so later calls to addOdxElement change
    // that same list.
    container = list;

    for (OdxFieldElement element : list)
    {
      element.setContainer(this);
    }
  }

  @Override
  public final List<OdxFieldElement> getElements()
  {
    return container;
  }

  @Override
  public int getMaxlength()
  {
    if (maxlength == null)
    {
      maxlength = -1;
    }
    return maxlength;
  }

  public void setMaxlength(String maxlength)
  {
    this.maxlength = Integer.parseInt(maxlength);
  }

  @Override
  public int getMinlength()
  {
    if (minlength == null)
    {
      minlength = -1;
    }
    return minlength;

  }

  public void setMinlength(String minlength)
  {
    this.minlength = Integer.parseInt(minlength);
  }

  @Override
  public byte[] getPadvalue()
  {
    return padvalue;
  }

  public void setPadvalue(byte[] value)
  {
    padvalue = value;
  }

  public void setPadvalue(String value)
  {
    padvalue = ByteUtils.parse(value);
  }

  public void addOdxElement(OdxFieldElement element)
  {
    // Inserts at the front, so adding A then B leaves [B, A]. Lookups and length scans then see
    // the last added child first.
    container.add(0, element);
    element.setContainer(this);
  }

  @Override
  public int getSize()
  {
    return container.size();
  }

  @Override
  public OdxFieldElement findElement(String name)
  {
    // A child whose own id matches wins before its children are searched. Otherwise nested
    // containers are searched in list order and their first match is returned.
    for (OdxFieldElement i : container)
    {
      if (i.isId(name))
      {
        return i;
      }
      else if (i instanceof Container)
      {
        OdxFieldElement element = ((Container) i).findElement(name);
        if (element != null)
        {
          return element;
        }
      }
    }

    return null;
  }

  @Override
  public int getChildrenLength() throws OdxFieldException
  {
    int reply = 0;
    int r = 0;

    // Takes the maximum of position plus length, not a sum. Children at 0 with length 8 and at 8
    // with length 16 give 24, and no children give 0.
    for (OdxFieldElement e : container)
    {
      r = e.getPosition() + e.getLength();

      reply = r > reply ? r : reply;
    }

    return reply;
  }

  public void setLength(String length)
  {
    String l = length.trim();

    // After trimming, "*" sets the largest int as the length; any other text must parse as an
    // integer.
    if (l.equals("*"))
    {
      super.setLength(Integer.MAX_VALUE);
    }
    else
    {
      super.setLength(Integer.parseInt(l));
    }
  }
}
