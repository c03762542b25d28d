/*
 * Holds the request and response templates that massageOdx wraps around every service message,
 * plus a link to the owning Odx. Adding a template checks it first: the named container must exist
 * and, where it is checked, hold exactly one include placeholder among its direct elements. A
 * failing template throws OdxFieldException with a line number and is not stored.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceResponse;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;

import java.util.List;

public class OdxEnvelopeImpl extends OdxElementImpl implements OdxEnvelope
{
	private static final long serialVersionUID = 4832888523175323900L;

	private OdxRequest request;

	private OdxResponse response;

	private Odx parent;

	@Override
	public void addRequest(OdxRequest odxRequest) throws OdxFieldException
	{
		// findElement also searches nested containers, so "input pdu" need not sit at the top
		// level.
		OdxElement e = odxRequest.findElement("input pdu");
		if (e != null)
		{
			if (e instanceof ContainerField)
			{
				ContainerField c = (ContainerField) e;

				List<OdxFieldElement> l = c.getElements();

				int count = 0;

				// Only direct elements are counted, so a placeholder nested deeper is not seen;
				// zero placeholders and two placeholders both fail.
				for( OdxElement element : l )
				{
					if (element instanceof IncludeServiceRequest)
					{
						count++;
					}
				}

				if (count != 1)
				{
					throw new OdxFieldException(c.getLineNumber(), "the 'input pdu' container field in the envelope request must contain a single '<include-service-request/>' element");
				}

				request = odxRequest;

			}
			else
			{
				throw new OdxFieldException(e.getLineNumber(), "the element named 'input pdu' must be a <field-container/> element");
			}
		}
		else
		{
			// A missing "input pdu" reports the envelope's own line number, which is -1 if it was
			// never set.
			throw new OdxFieldException(this.getLineNumber(), "the request envelope definition must mention a <field-container/> element named 'input pdu'");
		}
	}

	@Override
	public OdxRequest getRequest()
	{
		return request;
	}

	@Override
	public void addResponse(OdxResponse odxResponse) throws OdxFieldException
	{
		OdxElement e = odxResponse.findElement("output pdu");
		if (e != null)
		{
			// Unlike addRequest, an "output pdu" that is not a ContainerField is still stored,
			// without the placeholder count.
			if (e instanceof ContainerField)
			{
				ContainerField c = (ContainerField) e;

				List<OdxFieldElement> l = c.getElements();

				int count = 0;

				for( OdxElement element : l )
				{
					if (element instanceof IncludeServiceResponse)
					{
						count++;
					}
				}

				if (count != 1)
				{
					throw new OdxFieldException(c.getLineNumber(), "the 'output pdu' container field in the envelope request must contain a single '<include-service-response/>' element");
				}
			}

			response = odxResponse;
		}
		else
		{
			throw new OdxFieldException(this.getLineNumber(), "the request envelope definition must mention a <field-container/> element named 'output pdu'");
		}
	}

	@Override
	public OdxResponse getResponse()
	{
		return response;
	}

	@Override
	public void setParent(Odx odx)
	{
		// Set by OdxImpl.addEnvelope.
		parent = odx;
	}

	@Override
	public Odx getParent()
	{
		return parent;
	}
}
