package com.melbevan.fdrs.comms.rnd.xpath.mini;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MiniXPathHasher provides XPath hashing services
 */
public class MiniXPathHasher {
    private static final Logger LOG = LoggerFactory.getLogger(MiniXPathHasher.class);
    /**
     * String.valueOf of a null Object yields "null", so a null expression and the text "null" give
     * the same hashable.
     */
    private static final String NULL_HASHABLE = String.valueOf((Object) null);

    private MiniXPathHasher() {
        /* NO-OP */
    }

    /**
     * Calculate a canonical, hashable version of an XPath expression.  Unlike {@link MiniXPathLexer#normalise(String)}
     * this does not preserve information contained within literals, since the canonical, hashable result is intended to facilitate equality.
     *
     * @param xPath the XPath expression to normalize
     * @return a canonical, hashable (i.e. no information) result derived from the supplied XPath expression, or the string <code>"null"</code> if the input is <code>null</code>
     */
    public static String hashableXPath(String xPath) {
        char quotes = 0;
        int xPathLength;
        StringBuilder sb;
        String hashable;

        if (LOG.isDebugEnabled()) {
            LOG.trace("hashableXPath(xPath=" + xPath + ")");
        }

        if (xPath == null) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("hashableXPath(...)=" + NULL_HASHABLE);
            }

            return NULL_HASHABLE;
        }

        xPathLength = xPath.length();
        sb = new StringBuilder(xPathLength);

        for (int i = 0; i < xPathLength; i++) {
            char ch = xPath.charAt(i);

            // Outside a literal, a quote opens one and is dropped, and whitespace is dropped.
            // Inside, everything up to the matching quote is dropped. So `a[@b = 'x y']` and
            // `a[@b="z"]` both give `a[@b=]`. An unclosed quote discards the rest of the input.
            if (quotes == 0) {
                if (ch == '"' || ch == '\'') {
                    quotes = ch;
                } else if (!Character.isWhitespace(ch)) {
                    sb.append(ch);
                }
            }
            else if (ch == quotes) {
                quotes = 0;
            }
        }

        hashable = sb.toString();

        if (LOG.isTraceEnabled()) {
            LOG.trace("hashableXPathNormalised(...)=" + hashable + " [hashCode=" + hashable.hashCode() + "]");
        }

        return hashable;
    }
}
