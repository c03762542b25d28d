/*
 * Base state shared by the ODX elements: a trimmed id matched without regard to case, a length and
 * a line number that read -1 when unset, a position or append flag, and a link to the request or
 * response that contains the element.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.decoder.LineNumber;

public class OdxElementImpl implements OdxElement, LineNumber
{
	private static final long serialVersionUID = 7465553453086001599L;

	private String id;

	protected Integer length;

	private int position = 0;

	private Integer linenumber;

	private boolean append = false;

	private OdxElement container;

	@Override
	public String getId()
	{
		return id;
	}

	protected void setId(String id)
	{
		this.id = id.trim();
	}

	@Override
	public boolean isId(String name)
	{
		// A null id never matches, and matching ignores case, so "Input PDU" finds "input pdu".
		if (id != null && (id.equalsIgnoreCase(name)))
		{
			return true;
		}

		return false;
	}

	@Override
	public int getLength() throws OdxFieldException
	{
		// An unset length is stored as -1 from then on; a later setLength call still replaces it.
		if (length == null)
		{
			length = -1;
		}

		return length;
	}

	@Override
	public void setLength(int length)
	{
		this.length = length;
	}

	@Override
	public void setLineNumber(int line)
	{
		this.linenumber = line;
	}

	@Override
	public int getLineNumber()
	{
		if (linenumber == null)
		{
			linenumber = -1;
		}

		return linenumber;
	}

	@Override
	public int getPosition()
	{
		return position;
	}

	@Override
	public void setPosition(String value)
	{
		// "?" (after trimming) sets append and leaves position unchanged. Any other value goes to
		// Integer.parseInt untrimmed, so " 3" throws NumberFormatException while "3" sets position
		// 3.
		if (value.trim().equals("?"))
		{
			this.append = true;
		}
		else
		{
			this.position = Integer.parseInt(value);
		}
	}

	@Override
	public void setAppend(boolean value)
	{
		append = value;
	}

	@Override
	public boolean getAppend()
	{
		return this.append;
	}

	@Override
	public final OdxElement getContainer()
	{
		return container;
	}

	@Override
	public void setContainer(OdxElement container)
	{
		this.container = container;
	}

	/**
	 * Looks up a sibling by name through the containing request or response. massageOdx points
	 * every nested field at its top-level message, so the search covers the whole message. Returns
	 * null when no container is set or the container is neither kind.
	 */
	@Override
	public OdxElement findLocalNamedElement(String name)
	{
		OdxElement container = getContainer();
		if (container == null)
		{
			return null;
		}

		if (container instanceof OdxResponse)
		{
			OdxResponse response = (OdxResponse) container;
			return response.findElement(name);
		}

		if (container instanceof OdxRequest)
		{
			OdxRequest request = (OdxRequest) container;
			return request.findElement(name);
		}

		return null;
	}
}
