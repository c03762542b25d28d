package com.melbevan.fdrs.comms.rnd.xpath.mdl;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;

import java.util.HashMap;
import java.util.Map;

/**
 * The factory to produce query implementations based on the MiniXPath syntax. Supports resources of the "MDL" catalogue.
 * 
 */
public class MdlXPathQueryFactory
	extends AbstractXPathQueryFactory
{
	/** The priority of this factory. */
	public static final int	MDL_XPATH_PRIORITY			= 500;

	/** The ID of this factory. */
	public static final String	MDL_XPATH_FACTORY_ID	= "MDL";

	/** The name of the catalogue that is supported by this XPath query factory. */
	public static final String	MDL_CATALOGUE_ID		= "MDL";

	@Override
	protected Map<String, XPathTemplate> newXPathTemplateMap()
	{
		// Keys are each template's hashable form. If two constants reduce to the same form, the
		// later one in declaration order replaces the earlier.
		MdlXpaths[] xpaths = MdlXpaths.values();
		Map<String, XPathTemplate> templates = new HashMap<String, XPathTemplate>(xpaths.length);

		for (MdlXpaths i : xpaths)
		{
			templates.put(i.getXPathHashable(), i);
		}

		return templates;
	}

	@Override
	public int getPriority()
	{
		return MDL_XPATH_PRIORITY;
	}

	@Override
	public boolean isSupported(ResourceRetriever resourceRetriever, String xPathQuery) 
	{
		// The constant is the receiver, so a null catalogue ID gives false rather than an
		// exception.
		if (MDL_CATALOGUE_ID.equals(resourceRetriever.getCatalogueId()))
		{
			// The query must be normalised and then hashed, the same steps the MdlXpaths
			// constructors take, or it can never match a stored key.
			String query = MiniXPathHasher.hashableXPath(MiniXPathLexer.normalise(xPathQuery));
			return getXPathTemplateMap().containsKey(query);
		}

		return false;
	}

	@Override
	public String getId()
	{
		return MDL_XPATH_FACTORY_ID;
	}
	
}
