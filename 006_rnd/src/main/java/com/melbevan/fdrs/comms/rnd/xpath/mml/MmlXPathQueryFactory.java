/*
 * Picks out the MML XPath queries it can serve by matching them against the templates in
 * MmlXpaths. newXPathTemplateMap keys each template by its hashable form. isSupported normalises
 * and hashes an incoming query the same way. It accepts the query only when the retriever's
 * catalogue id is "MML" and that form is a key in the map.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mml;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;

import java.util.HashMap;
import java.util.Map;

/**
 * XPath query factory for MML-based XPath queries.
 */
public class MmlXPathQueryFactory extends AbstractXPathQueryFactory {

    public static final int MML_XPATH_PRIORITY = 700;

    public static final String MML_CATALOGUE_ID = "MML";
    public static final String MML_XPATH_FACTORY_ID = "MML";

    @Override
    protected Map<String, XPathTemplate> newXPathTemplateMap() {
        MmlXpaths[] xpaths = MmlXpaths.values();
        Map<String, XPathTemplate> map = new HashMap<>(xpaths.length);
        // If two templates had the same hashable form, the constant declared later would replace
        // the earlier one in the map.
        for (MmlXpaths xpt : xpaths) {
            map.put(xpt.getXPathHashable(), xpt);
        }
        return map;
    }

    @Override
    public int getPriority() {
        return MML_XPATH_PRIORITY;
    }

    @Override
    public boolean isSupported(ResourceRetriever resourceRetriever, String xPathQuery) {
        boolean supported = false;
        // Calling equals on the constant means a null catalogue id yields false instead of
        // throwing.
        if (MML_CATALOGUE_ID.equals(resourceRetriever.getCatalogueId())) {
            supported = getXPathTemplateMap().containsKey(MiniXPathHasher.hashableXPath(MiniXPathLexer.normalise(xPathQuery)));
        }
        return supported;
    }

    @Override
    public String getId() {
        return MML_XPATH_FACTORY_ID;
    }

}
