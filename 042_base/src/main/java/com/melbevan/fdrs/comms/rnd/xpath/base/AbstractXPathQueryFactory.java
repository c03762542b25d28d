package com.melbevan.fdrs.comms.rnd.xpath.base;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathParser;

import java.util.Map;
import java.util.Objects;

/**
 * XPath Query Factory Base
 * @param <E> XPath Query Factory Implementation
 */
public abstract class AbstractXPathQueryFactory<E> implements XPathQueryFactory {

    /**
     * Stays null until the first template lookup, then holds the map from newXPathTemplateMap().
     * Read it through getXPathTemplateMap() rather than this field.
     */
    private Map<String, XPathTemplate> xPathTemplateMap = null;

    /**
     * Called on the first template lookup, and the returned map is kept for later lookups. Keys
     * must be in the form returned by MiniXPathHasher.hashableXPath, or every lookup misses.
     */
    protected abstract Map<String, XPathTemplate> newXPathTemplateMap();

    /**
     * Create new XPath Query given Resource Retriever, XPath, Parameters and XPath Template
     * @param resourceRetriever Resource Retriever
     * @param xPathNormalised XPath text normalised
     * @param xPathParameters XPath Parameter map
     * @param xPathTemplate XPath Template
     * @return XPath Query for ResourceRetriever, XPath text, Parameters and XPath Template
     */
    protected XPathQuery newXPathQuery(ResourceRetriever resourceRetriever,
                                       String xPathNormalised,
                                       Map<String,String> xPathParameters,
                                       XPathTemplate xPathTemplate) {
        // The query is given this factory so that it can return it from getXPathQueryFactory(). An
        // override that returns null makes createXPathQuery throw.
        return new XPathQueryImpl<>(this,
                        resourceRetriever,
                        xPathNormalised,
                        xPathParameters,
                        xPathTemplate);
    }

    protected Map<String, XPathTemplate> getXPathTemplateMap() {
        if(xPathTemplateMap == null) {
            xPathTemplateMap = newXPathTemplateMap();
        }
        return xPathTemplateMap;
    }

    /**
     * Get XPath Template for hashable XPath
     * @param xPathHashable XPath hashable
     * @return XPath Template
     */
    XPathTemplate getXPathTemplateForHashableXPath(String xPathHashable) {
        // A null key is rejected here. An unknown key returns null rather than throwing.
        Objects.requireNonNull(xPathHashable, "Hashable XPath is null!");
        if(xPathTemplateMap == null) {
            xPathTemplateMap = newXPathTemplateMap();
        }
        return xPathTemplateMap.get(xPathHashable);
    }

    /**
     * Get XPath Template for XPath query
     * @param xPathQuery XPath query
     * @return XPath Template
     */
    XPathTemplate getXPathTemplateForXPath(String xPathQuery) {
        // Lookup is by hashed text, so any two queries with the same hashable form share one
        // template.
        String hashableXPath =
                MiniXPathHasher.hashableXPath(xPathQuery);
        return getXPathTemplateForHashableXPath(hashableXPath);
    }

    @Override
    /**
     * Create XPath Query for Resource Retriever and XPath Query
     * @param resourceRetriever Resource Retriever
     * @param xPathQuery XPath Query
     */
    public XPathQuery createXPathQuery(ResourceRetriever resourceRetriever,
                                       String xPathQuery) {
        Objects.requireNonNull(resourceRetriever, "ResourceRetriever is null!");
        Objects.requireNonNull(xPathQuery, "XPath Query is null!");
        // The template is looked up before lexing and parsing, so an unsupported query fails
        // before any tokenising work is done.
        XPathTemplate xPathTemplate =
                getXPathTemplateForXPath(xPathQuery);
        // Check is supported by parser
        if(xPathTemplate == null) {
            throw new RuntimeException("Unrecognised XPath Query="
                    + xPathQuery);
        }
        // Normalise XPath
        String xPathNormalised =
                MiniXPathLexer.normalise(xPathQuery);
        // Lexer for XPath terms and symbols
        String[] xPathTokens =
                MiniXPathLexer.lexiconiseNormalised(xPathNormalised);
        // Parse parameters
        Map<String, String> xPathParameters =
                MiniXPathParser.parseParameterMap(xPathTokens);
        // Create XPath Query for xPath template
        XPathQuery xpq =
                newXPathQuery(resourceRetriever,
                        xPathNormalised,
		                xPathParameters,
                        xPathTemplate);
        if(xpq == null) {
            throw
                    new RuntimeException("Unable to instantiate XPath Query"
                            + " for XPath Template="
                            + xPathQuery
                            + ", ResourceRetriever="
                            + resourceRetriever
                            + ", XPath Query="
                            + xPathQuery);
        }
        return xpq;
    }
}
