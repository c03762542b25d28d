/*
 * Adds no fields or methods to the base element; it only carries the IncludeServiceResponse type
 * and a serial version.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceResponse;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class IncludeServiceResponseImpl extends OdxElementImpl implements IncludeServiceResponse
{
  private static final long serialVersionUID = -3847820069828647115L;

}
