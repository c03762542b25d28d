/*
 * Describes a group of field elements repeated a set number of times from a start position, where
 * "*" means the largest int. Its length is the furthest extent of its elements. findElement looks
 * only at direct elements, not inside nested ones.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.api.fields.RepeatingField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

import java.util.ArrayList;
import java.util.List;

public class RepeatingFieldImpl extends OdxElementImpl implements RepeatingField
{

  private static final long serialVersionUID = -3544370034853143401L;
  private int repeat;

  private List<OdxFieldElement> elements = new ArrayList<>();

  public void addOdxElement(OdxFieldElement element)
  {
    // Inserts at the front, so adding A then B leaves [B, A].
    elements.add(0, element);
  }

  @Override
  public OdxFieldElement findElement(String name)
  {
    for (OdxFieldElement i : elements)
    {
      if (i.isId(name))
      {
        return i;
      }
    }

    return null;
  }

  @Override
  public int getRepeat()
  {
    return repeat;
  }

  public void setRepeat(String repeat)
  {
    String r = repeat.trim();

    // Parses at set time, so bad text fails here rather than in getRepeat.
    this.repeat = r.equals("*") ? Integer.MAX_VALUE : Integer.parseInt(r);
  }

  @Override
  public int getStartPosition()
  {
    return getPosition();
  }

  public void setStartPosition(String startPosition)
  {
    setPosition(startPosition);
  }

  @Override
  public int getLength() throws OdxFieldException
  {
    int reply = 0;
    int r = 0;

    // Takes the maximum of position plus length. Elements at 0 with length 4 and at 4 with length
    // 12 give 16, and no elements give 0.
    for (OdxFieldElement e : elements)
    {
      r = e.getPosition() + e.getLength();
      reply = r > reply ? r : reply;
    }

    return reply;
  }

  @Override
  public int getElementCount()
  {
    return elements.size();
  }

  @Override
  public final List<OdxFieldElement> getElements()
  {
    return elements;
  }

}
