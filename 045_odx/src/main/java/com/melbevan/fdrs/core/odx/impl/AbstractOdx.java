/*
 * Expands each service message of an Odx into a full frame built from its envelope. massageOdx
 * walks every transaction and deep-copies the envelope's request or response template with copy.
 * include then splices the message's own top-level elements into the copy's "input pdu" or "output
 * pdu" container, in place of the include placeholder. Finally every element reached by the copy's
 * nested iterator is pointed at that copy, and the copy is stored back on the transaction.
 * Concrete subclasses supply the storage for services, properties, session defaults and the
 * envelope through the abstract methods.
 */
package com.melbevan.fdrs.core.odx.impl;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxProperty;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxSessionDefault;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceResponse;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.impl.pojo.NegativeResponses;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxRequestImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxResponseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.PositiveResponses;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractOdx implements Odx
{

	private static final long serialVersionUID = -1424544011202070718L;

	private Map<String, OdxService> servicesByName = new HashMap<String, OdxService>();

	private Map<Integer, OdxService> servicesByNumber = new HashMap<Integer, OdxService>();

	private Map<String, OdxProperty> properties = new HashMap<String, OdxProperty>( 4 );

	private Map<String, OdxSessionDefault> sessionDefaults = new HashMap<String, OdxSessionDefault>( 4 );

	private OdxEnvelope envelope;

	private String id;

	private static final Logger LOG = LoggerFactory.getLogger( AbstractOdx.class );

	public abstract void addService(OdxService service);

	public abstract OdxService getService(String name);

	public abstract OdxService getService(Integer number);

	@Override
	public abstract OdxService getService(int number);

	@Override
	public abstract OdxProperty getProperty(String name, OdxProperty defaultValue);

	@Override
	public abstract String getPropertyValue(String name, String defaultValue);

	@Override
	public abstract Map<String, OdxSessionDefault> getSessionDefaults();

	@Override
	public abstract OdxSessionDefault getSessionDefault(String name, OdxSessionDefault defaultValue);

	@Override
	public abstract Integer getSessionDefault(String name, Integer defaultValue);

	@Override
	public abstract void addEnvelope(OdxEnvelope envelope);

	@Override
	public abstract OdxEnvelope getEnvelope();

	public abstract void addProperty(OdxProperty property);

	public abstract void addSetSessionDefault(OdxSessionDefault sessionDefault);

	public abstract String getId();

	public abstract void setId(String id);

	/**
	 * The envelope must already hold a request template when any transaction has a request, and a
	 * response template when any has positive or negative responses, since each one is copied from
	 * it.
	 */
	public static void massageOdx(OdxEnvelope protocol, Odx odx)
	{
		List<OdxService> services = odx.getServices();

		for( OdxService service : services )
		{
			for( OdxTransaction transaction : service.getTransactions().values() )
			{
				OdxRequest messageRequest = transaction.getRequest();

				if (messageRequest != null)
				{
					// A fresh copy per message is needed because include rewrites the template's
					// container list in place; reusing one copy would make every transaction
					// share, and overwrite, the same elements.
					OdxRequest newRequest = (OdxRequestImpl) AbstractOdx.copy(protocol.getRequest());

					newRequest = include(newRequest, messageRequest);

					Iterator<OdxFieldElement> i = newRequest.getElementIterator();

					// Every nested element, not only the top-level ones, gets the new request as
					// its container, so findLocalNamedElement on any field searches the whole
					// expanded request.
					while( i.hasNext() )
					{
						i.next().setContainer(newRequest);
					}

					transaction.setRequest(newRequest);
				}

				if (transaction.getPositiveResponses() != null)
				{
					// Rebuilding the list replaces each response with its expanded copy and keeps
					// their order.
					PositiveResponses list = new PositiveResponses();

					for( OdxResponse messageResponse : transaction.getPositiveResponses().getResponses() )
					{
						OdxResponse newResponse = (OdxResponseImpl) AbstractOdx.copy(protocol.getResponse());

						newResponse = include(newResponse, messageResponse);

						Iterator<OdxFieldElement> i = newResponse.getElementIterator();

						while( i.hasNext() )
						{
							i.next().setContainer(newResponse);
						}

						list.addResponse(newResponse);
					}

					transaction.setPositiveResponses(list);
				}

				if (transaction.getNegativeResponses() != null)
				{
					// NegativeResponses.addResponse also marks each copy as not positive.
					NegativeResponses nlist = new NegativeResponses();
					for( OdxResponse messageResponse : transaction.getNegativeResponses().getResponses() )
					{
						OdxResponse newResponse = (OdxResponseImpl) AbstractOdx.copy(protocol.getResponse());

						newResponse = include(newResponse, messageResponse);

						Iterator<OdxFieldElement> i = newResponse.getElementIterator();

						while( i.hasNext() )
						{
							i.next().setContainer(newResponse);
						}

						nlist.addResponse(newResponse);
					}
					transaction.setNegativeResponses(nlist);
				}
			}
		}
	}

	/**
	 * Builds a new element list for the "input pdu" container. Each IncludeServiceRequest is
	 * replaced by all top-level elements of the message, in order, and every other element stays
	 * where it was; e.g. [A, include, B] with message [X, Y] becomes [A, X, Y, B]. The message
	 * elements are added by reference, not copied. The template must hold a ContainerField named
	 * "input pdu", which OdxEnvelopeImpl.addRequest checks.
	 */
	private static OdxRequest include(OdxRequest newRequest, OdxRequest messageRequest)
	{
		ContainerField container = (ContainerField) newRequest.findElement("input pdu");

		List<OdxFieldElement> list = new ArrayList<OdxFieldElement>();

		for( OdxFieldElement e : container.getElements() )
		{
			if (e instanceof IncludeServiceRequest)
			{
				for( OdxFieldElement ee : messageRequest.getElements() )
				{
					list.add(ee);
				}
			}
			else
			{
				list.add(e);
			}
		}

		container.setElements(list);

		return newRequest;
	}

	/**
	 * Same splice for responses, on the "output pdu" container with IncludeServiceResponse as the
	 * placeholder; e.g. [len, include] with message [code, data] becomes [len, code, data].
	 */
	private static OdxResponse include(OdxResponse newResponse, OdxResponse messageResponse)
	{
		ContainerField container = (ContainerField) newResponse.findElement("output pdu");

		List<OdxFieldElement> list = new ArrayList<OdxFieldElement>();

		for( OdxFieldElement e : container.getElements() )
		{
			if (e instanceof IncludeServiceResponse)
			{
				for( OdxFieldElement ee : messageResponse.getElements() )
				{
					list.add(ee);
				}
			}
			else
			{
				list.add(e);
			}
		}

		container.setElements(list);

		return newResponse;
	}

	/**
	 * Deep-copies an object by writing it to an in-memory Java serialization stream and reading it
	 * back, so the whole reachable graph must be Serializable. On an IOException, which includes a
	 * non-serializable member, or on a ClassNotFoundException, the error is logged and null is
	 * returned.
	 */
	public static Object copy(Object orig)
	{
		Object obj = null;
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(orig);
			out.flush();
			out.close();

			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
			obj = in.readObject();
		}
		catch (IOException | ClassNotFoundException e)
		{
			if (LOG.isErrorEnabled())
			{
				LOG.error("Exception caught during copy", e);
			}
		}
		return obj;
	}
}
