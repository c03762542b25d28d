/*
 * Acts as the XPath query factory for the JVDL catalogue, indexing the JVDLXpaths constants by
 * their hashable form. A query is accepted only when the retriever's catalogue id is JVDL and the
 * query, normalised and hashed as the templates were, matches a template key.
 */
package com.melbevan.fdrs.comms.rnd.xpath.jvdl;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;

import java.util.HashMap;
import java.util.Map;

/**
 * XPath query factory for JVDL catalogue(s).
 *
 */
public class JVDLXPathQueryFactory extends AbstractXPathQueryFactory {

    /**
     * The precedence for this factory.
     */
    public static final int JVDL_XPATH_PRIORITY = 900;
    public static final String JVDL_CATALOGUE_ID = "JVDL";
    public static final String JVDL_XPATH_FACTORY_ID = "JVDL";

    protected Map<String, XPathTemplate> newXPathTemplateMap() {
        JVDLXpaths[] values = com.melbevan.fdrs.comms.rnd.xpath.jvdl.JVDLXpaths.values();
        // The map is sized to the number of constants, and two constants with the same hashable
        // form would leave only the later one in it.
        Map<String, XPathTemplate> newMap = new HashMap<>(values.length);
        for(JVDLXpaths templateEnum : values) {
            newMap.put(templateEnum.getXPathHashable(), templateEnum);
        }

        return(newMap);
    }

    @Override
    public int getPriority() {
        return(JVDL_XPATH_PRIORITY);
    }

    @Override
    public boolean isSupported(ResourceRetriever resourceRetriever, String xPathQuery) {
        // The catalogue check runs first, so the query string is normalised and hashed only for
        // JVDL retrievers.
        return(JVDL_CATALOGUE_ID.equals(resourceRetriever.getCatalogueId()) &&
                (getXPathTemplateMap().containsKey(MiniXPathHasher.hashableXPath(MiniXPathLexer.normalise(xPathQuery)))));
    }

    @Override
    public String getId() {
        return(JVDL_XPATH_FACTORY_ID);
    }
}
