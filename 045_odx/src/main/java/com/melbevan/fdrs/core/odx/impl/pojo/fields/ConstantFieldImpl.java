/*
 * Holds a constant field's bytes, parsed from text in setValue, and a filtering flag that reads as
 * true until setFiltering sets it.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.ConstantField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.util.ByteUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Constant bytes kept as parsed; filtering is on unless explicitly set.
 */
@SuppressFBWarnings("EI_EXPOSE_REP")
public class ConstantFieldImpl extends OdxElementImpl implements ConstantField
{
  private static final long serialVersionUID = -4512815478964013585L;

  private byte[] value;

  private Boolean isFiltering;

  @Override
  public boolean isFiltering()
  {
    // Null means setFiltering never ran; the first read stores true, so later reads keep that
    // default.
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
  public byte[] getValue()
  {
    // Returns the held array itself, so a caller's writes change this field's bytes.
    return value;
  }

  public void setValue(String value)
  {
    this.value = ByteUtils.parse(value);
  }
}
