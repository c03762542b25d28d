/*
 * Adds no fields or methods to the base element; it only carries the IncludeServiceRequest type
 * and a serial version.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class IncludeServiceRequestImpl extends OdxElementImpl implements IncludeServiceRequest
{
  private static final long serialVersionUID = 93284886650532719L;
}
