/*
 * Holds a transaction's negative responses in insertion order, marks each added response as not
 * positive, and searches them in that order by element name.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxNegResponses;
import com.melbevan.fdrs.core.odx.api.OdxResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NegativeResponses extends OdxElementImpl implements OdxNegResponses
{
	private static final long serialVersionUID = 4938341938652151222L;

	private List<OdxResponse> elements = new ArrayList<OdxResponse>();

	/**
	 * Clears the positive flag on each added response, so it reads as negative whatever its
	 * earlier state.
	 */
	public void addResponse(OdxResponse element)
	{
		elements.add(element);
		element.setPositive(false);
	}

	@Override
	public int getSize()
	{
		return elements.size();
	}

	/**
	 * Returns the first match, taking responses in the order they were added; null when none
	 * matches or the list is empty.
	 */
	@Override
	public OdxElement findElement(String name)
	{
		for( OdxResponse r : elements )
		{
			OdxElement odx = r.findElement(name);

			if (odx != null)
			{
				return odx;
			}
		}

		return null;
	}

	@Override
	public List<OdxResponse> getResponses()
	{
		return elements;
	}

	@Override
	public Iterator<OdxResponse> iterator()
	{
		return elements.iterator();
	}
}
