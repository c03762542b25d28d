/*
 * Joins a request with its positive and negative response groups under a parent service. The
 * request setter and the setters taking the concrete group classes point each child back at this
 * transaction. The interface-typed group setters only store the group. findElement searches the
 * request first, then the positive responses, then the negative ones, and returns the first hit.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxNegResponses;
import com.melbevan.fdrs.core.odx.api.OdxPosResponses;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;

import java.util.ArrayList;
import java.util.List;

public class OdxTransactionImpl extends OdxElementImpl implements OdxTransaction
{

  private static final long serialVersionUID = 8162931118540033376L;
  private OdxRequest odxRequest;
  private OdxPosResponses positiveResponses;
  private OdxNegResponses negativeResponses;
  private OdxService parent;

  @Override
  public void setRequest(OdxRequest odxRequest)
  {
    this.odxRequest = odxRequest;
    this.odxRequest.setParent(this);
  }

  
  @Override
  public OdxPosResponses getPositiveResponses()
  {
    return positiveResponses;
  }

  
  @Override
  public void setPositiveResponses(OdxPosResponses positiveResponses)
  {
    this.positiveResponses = positiveResponses;
  }

  
  @Override
  public OdxNegResponses getNegativeResponses()
  {
    return negativeResponses;
  }

  
  @Override
  public void setNegativeResponses(OdxNegResponses negativeResponses)
  {
    this.negativeResponses = negativeResponses;
  }

  /**
   * Overload resolution picks this version only when the argument's static type is
   * PositiveResponses. An argument typed as OdxPosResponses goes to the interface setter, and its
   * responses keep their old parents.
   */
  public void setPositiveResponses(PositiveResponses response) {
    for(OdxResponse r:response.getResponses()) {
      r.setParent(this);
    }
    positiveResponses = response;
  }
  
  @Override
  public List<OdxResponse> getAllResponses() {
    // Builds a new list with the positive responses first, then the negative ones. Both groups
    // must already be set.
    ArrayList<OdxResponse> tmp = new ArrayList<>(positiveResponses.getResponses());
    tmp.addAll(negativeResponses.getResponses());
    return tmp;
  }
  
  public void setNegativeResponses(NegativeResponses response) {
    for(OdxResponse r:response.getResponses()) {
      r.setParent(this);
    }
    negativeResponses = response;
  }
  
  @Override
  public OdxRequest getRequest()
  {
    return odxRequest;
  }

  void setName(String name)
  {
    this.setId(name);
  }

  @Override
  public String getName()
  {
    return getId();
  }

  @Override
  public OdxElement findElement(String id)
  {
    // The request must be set before calling. A match in the request hides same-named elements in
    // the responses.
    OdxElement reply = getRequest().findElement(id);

    if (reply == null)
    {
      reply = getPositiveResponses().findElement(id);

      if (reply == null)
      {
        reply = getNegativeResponses().findElement(id);
      }
    }

    return reply;
  }

  @Override
  public OdxElement findRequestElement(String id)
  {
    return getRequest().findElement(id);
  }

  @Override
  public OdxService getParent()
  {
    return parent;
  }

  
  @Override
  public void setParent(OdxService parent)
  {
    this.parent = parent;
  }
}
