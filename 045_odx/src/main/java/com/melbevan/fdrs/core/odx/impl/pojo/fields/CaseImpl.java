/*
 * Holds one case of a field: a byte value parsed from its text form by ByteUtils, an action, and
 * an exception string. The FindBugs suppression covers getValue handing out the stored array
 * itself, so changes a caller makes to that array show up in this case.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.Case;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.util.ByteUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("EI_EXPOSE_REP")
public class CaseImpl extends OdxElementImpl implements Case
{
  private static final long serialVersionUID = -2814676291471435777L;

  private byte[] value;
  private Case.Action action;
  private String exception;

  @Override
  public byte[] getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = ByteUtils.parse(value);
  }

  @Override
  public Case.Action getAction()
  {
    return action;
  }

  @Override
  public String getException()
  {
    return exception;
  }

  public void setException(String exception)
  {
    this.exception = exception;
  }

  public void setAction(Case.Action action)
  {
    this.action = action;
  }
}
