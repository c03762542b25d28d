/*
 * Decides whether an XPath query can be served by the MDL2 templates and supplies the lookup map
 * that holds them. The map is built from every Mdl2Xpaths constant, keyed by its hashable XPath
 * form. isSupported first requires the retriever's catalogue id to be MDL2. It then reduces the
 * incoming query with the same normalise-then-hash steps and checks the map for that key.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdl2;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryFactory;
import com.melbevan.fdrs.comms.rnd.xpath.base.XPathTemplate;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathHasher;
import com.melbevan.fdrs.comms.rnd.xpath.mini.MiniXPathLexer;

import java.util.HashMap;
import java.util.Map;

public class Mdl2XPathQueryFactory extends AbstractXPathQueryFactory {

    public static final String MDL2_CATALOGUE_ID = "MDL2";

    public static final String MDL2_XPATH_FACTORY_ID = "MDL2";
    public static final int MDL2_XPATH_PRIORITY = 400;

    @Override
    protected Map<String, XPathTemplate> newXPathTemplateMap() {
        final Mdl2Xpaths[] values = Mdl2Xpaths.values();
        final Map<String, XPathTemplate> map = new HashMap<>(values.length);
        for (final Mdl2Xpaths i : values) {
            // If two constants produced the same hashable form, the later constant in declaration
            // order would replace the earlier one.
            map.put(i.getXPathHashable(), i);
        }
        return map;
    }

    @Override
    public int getPriority() {
        return MDL2_XPATH_PRIORITY;
    }

    @Override
    public boolean isSupported(final ResourceRetriever resourceRetriever,
            final String xPathQuery) {
        // The catalogue check comes first, so queries against any other catalogue return false
        // without being lexed or hashed.
        if (MDL2_CATALOGUE_ID.equals(resourceRetriever.getCatalogueId())) {
            // The query goes through MiniXPathLexer.normalise before MiniXPathHasher, the same
            // order the constants use, so equal XPaths give equal keys.
            return this.getXPathTemplateMap().containsKey(
                    MiniXPathHasher.hashableXPath(
                            MiniXPathLexer.normalise(xPathQuery)));
        } else {
            return false;
        }
    }

    @Override
    public String getId() {
        return MDL2_XPATH_FACTORY_ID;
    }
}
