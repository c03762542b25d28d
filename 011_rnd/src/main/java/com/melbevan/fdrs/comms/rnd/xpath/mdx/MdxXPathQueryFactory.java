/*
 * Resolves XPath strings against the MDX catalogue, using each MdxXPaths constant registered under
 * its hashable form. isSupported tests whether a retriever's query matches a template.
 * createXPathQuery finds the template, splits the normalised query into tokens, parses them into
 * named parameters, and passes all of this to newXPathQuery. When the exact form misses, both
 * paths retry with the leading slashes changed by one.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MdxXPathQueryFactory extends AbstractXPathQueryFactory {

	/**
	 * ResourceRetriever ID for an MDX catalogue/resource view
	 */
	public static final String MDX_CATALOGUE_ID = "MDX";

	/**
	 * XPathQueryFactory ID for an MDX XPathQueryFactory
	 */
	public static final String MDX_XPATH_QUERY_FACTORY_ID = "MDX";

	/**
	 * Default priority for MdxXPathQueryFactory
	 */
	public static final int MDX_XPATH_QUERY_PRIORITY = 200;

	/**
	 * Built on the first lookup in getXPathTemplateForHashableXPath and then reused for the
	 * factory's lifetime; isSupported reads through getXPathTemplateMap() instead.
	 */
	private Map<String, XPathTemplate> xPathTemplateMap;
	
	/**
	 * Keys each MdxXPaths constant by its hashable XPath. If two constants share a hashable form,
	 * the later one in declaration order overwrites the earlier.
	 */
	protected Map<String, XPathTemplate> newXPathTemplateMap() {
		MdxXPaths[] values = MdxXPaths.values();
		Map<String, XPathTemplate> map = new HashMap<String, XPathTemplate>(values.length);
		for (MdxXPaths i : values) {
			map.put(i.getXPathHashable(), i);
		}
		return map;
	}
	
	@Override
	public int getPriority() {
		return MDX_XPATH_QUERY_PRIORITY; 
	}

	@Override
	public boolean isSupported
		( ResourceRetriever resourceRetriever
		, String xPathQuery
		) {
		// Any other catalogue id falls through to false. After a miss on the normalised query, a
		// query starting with two slashes is retried with one removed. A query with a single
		// leading slash is retried with one added, so /a/b becomes //a/b.
		if (MDX_CATALOGUE_ID.equals(resourceRetriever.getCatalogueId())) {
			if (getXPathTemplateMap().containsKey
				( MiniXPathHasher.hashableXPath(MiniXPathLexer.normalise(xPathQuery) )
				))
				return true;
			 else if (xPathQuery.startsWith("//")) {
				String newXPathQuery = xPathQuery.substring(1, xPathQuery.length());
				return getXPathTemplateMap().containsKey
						( MiniXPathHasher.hashableXPath(MiniXPathLexer.normalise(newXPathQuery))
						);
			} else if (xPathQuery.startsWith("/")) {
				String newXPathQuery = "/" + xPathQuery;
				return getXPathTemplateMap().containsKey
						( MiniXPathHasher.hashableXPath(MiniXPathLexer.normalise(newXPathQuery))
						);
				
			}
	}
		return false;
	}

	@Override
	public String getId() {
		return MDX_XPATH_QUERY_FACTORY_ID;
	}

	@Override
	public XPathQuery createXPathQuery
		( ResourceRetriever resourceRetriever
		, String xPathQuery
		) {
		Objects.requireNonNull(resourceRetriever, "ResourceRetriever is null!");
		Objects.requireNonNull(xPathQuery, "XPath Query is null!");

		XPathTemplate xPathTemplate = getXPathTemplateForXPath(xPathQuery);
		if (xPathTemplate == null) {
			throw new RuntimeException("Unrecognised XPath Query="+xPathQuery);
		}
		
		// Normalise and Lexer.
		String xPathNormalised = MiniXPathLexer.normalise(xPathQuery);
		String[] xPathTokens = MiniXPathLexer.lexiconiseNormalised(xPathNormalised);
		Map<String, String> xPathParameters = MiniXPathParser.parseParameterMap(xPathTokens);
		
		
		// Construct
		XPathQuery xpq = newXPathQuery
			( resourceRetriever
			, xPathNormalised, xPathParameters
			, xPathTemplate
			);
		// A null result from newXPathQuery becomes an exception, so this method never returns
		// null.
		if (xpq == null) {
			throw new RuntimeException
				( "Unable to instantiate XPath Query for XPath Template="+xPathTemplate
				+ ", ResourceRetriever="+ resourceRetriever
				+ ", XPath Query="+xPathQuery
				);
		}
		
		// Return
		return xpq;
	}


	/**
	 * Hashes the query exactly as given, without the MiniXPathLexer.normalise step that
	 * isSupported applies first.
	 */
	XPathTemplate getXPathTemplateForXPath(String xPathQuery) {
		// Get Hashable
		String hashableXPath = MiniXPathHasher.hashableXPath(xPathQuery);
		return getXPathTemplateForHashableXPath(hashableXPath);
	}

	/**
	 * Tries the exact key first, then the key minus its first character, whatever that character
	 * is, then the key with a slash prepended. An empty key throws StringIndexOutOfBoundsException
	 * at the substring.
	 */
	XPathTemplate getXPathTemplateForHashableXPath(String xPathHashable) {
		// Validate
		Objects.requireNonNull
			( xPathHashable
			, "Hashable XPath is null!"
			);
		
		// Create XPathTemplate Map (only once)
		if (xPathTemplateMap == null) {
			xPathTemplateMap = newXPathTemplateMap();
		}
		
		// Lookup, retrying with one leading slash removed, then with one added
		XPathTemplate xpt = xPathTemplateMap.get(xPathHashable);
		if (xpt == null) {
			String newXPathHashable = xPathHashable.substring(1, xPathHashable.length());
			XPathTemplate xp = xPathTemplateMap.get(newXPathHashable);
			if (xp == null) {
				String xpathHashableExtraSlash = "/" + xPathHashable;
				return xPathTemplateMap.get(xpathHashableExtraSlash);
			}
			else
				return xp;
			
		}
		else 
			return xpt;
	}
}
