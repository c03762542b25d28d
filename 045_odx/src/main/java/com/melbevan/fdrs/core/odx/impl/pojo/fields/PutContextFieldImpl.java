/*
 * Describes putting a value into the context: a put expression, a context-length expression, a
 * default length, an offset, a unit and a filtering flag. Unset values have defaults: offset 0,
 * default length 0, unit "bit", and filtering true.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.PutContextField;
import com.melbevan.fdrs.core.odx.api.fields.SubstitutionString;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PutContextFieldImpl extends OdxElementImpl implements PutContextField
{

  private static final Logger LOG = LoggerFactory.getLogger(PutContextFieldImpl.class);

  private static final long serialVersionUID = 1408074153086772660L;

  private SubstitutionString put;

  private SubstitutionString contextlength;

  private int defaultlength;

  private Boolean isFiltering;

  private int offset = 0;

  private String unit = "bit";

  @Override
  public String getUnit()
  {
    // A null passed to setUnit becomes "bit" on the next read, and that value is stored.
    if (unit == null)
    {
      unit = "bit";
    }
    return unit;
  }

  public void setUnit(String unit)
  {
    this.unit = unit;
  }

  public void setOffset(String value)
  {
    // Parses the text without trimming, so " 4" throws NumberFormatException.
    this.offset = Integer.parseInt(value);
  }

  @Override
  public int getOffset()
  {
    return offset;
  }

  @Override
  public boolean isFiltering()
  {
    // Fixes an unset flag at true on first read, so later reads stay the same unless setFiltering
    // is called.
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
  public SubstitutionString getPut()
  {
    return put;
  }

  public void setPut(SubstitutionString put)
  {
    this.put = put;
  }

  @Override
  public SubstitutionString getContextLength()
  {
    return contextlength;
  }

  public void setContextLength(SubstitutionString contextlength)
  {
    this.contextlength = contextlength;
  }

  @Override
  public int getDefaultlength()
  {
    return defaultlength;
  }

  public void setDefaultlength(int defaultlength)
  {
    this.defaultlength = defaultlength;
  }
}
