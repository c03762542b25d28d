package com.melbevan.fdrs.comms.rnd.xpath.mini;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MiniXPathLexer provides XPath Lexer services, including normalisation.
 */
public final class MiniXPathLexer {
    private static final Logger LOG = LoggerFactory.getLogger(MiniXPathLexer.class);

    /**
     * Minimum capacity of the working token array. The array grows to the expression length, which
     * bounds the number of tokens.
     */
    private static final int NUMBER_TOKENS_MAX = 52;

    private MiniXPathLexer() {
        /* NO-OP */
    }

    /**
     * Calculate a canonical, normalised version of an XPath expression.  Unlike {@link #lexiconise(String)} this <em>does</em> preserve information - albeit in a more-efficient representation.
     *
     * @param xPath the XPath expression to normalize
     * @return a canonical result derived from the supplied XPath expression
     */
    public static String normalise(String xPath) {
        char quotes = 0;
        int xPathLength;
        StringBuilder sb;
        String xPathNormalised;

        if (LOG.isTraceEnabled()) {
            LOG.trace("normalise(xPath=" + xPath + ")");
        }

        if (xPath == null) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("normalise(...)=null");
            }

            return null;
        }

        xPathLength = xPath.length();
        sb = new StringBuilder(xPathLength);

        for (int i = 0; i < xPathLength; i++) {
            char ch = xPath.charAt(i);

            // Whitespace outside literals is removed, and literals are copied whole with their
            // quotes, so `a[@b = 'x y']` becomes `a[@b='x y']`. A quote of the other kind inside a
            // literal does not close it.
            if (quotes == 0) {
                if (ch == '"' || ch == '\'') {
                    quotes = ch;
                    sb.append(ch);
                } else if (!Character.isWhitespace(ch)) {
                    sb.append(ch);
                }
            }
            else {
                if (ch == quotes) {
                    quotes = 0;
                }

                sb.append(ch);
            }
        }

        xPathNormalised = sb.toString();

        if (LOG.isTraceEnabled()) {
            LOG.trace("normalise(...)=" + xPathNormalised);
        }

        return xPathNormalised;
    }

    /**
     * Calculate a canonical tokens version of a normalised XPath expression intended for use in XPath-aware parsers.
     * The results within the tokens array are deliberately in the same order they appear in with duplication supported.
     *
     * @param xPathNormalised the XPath expression to tokenize, note this <em>must</em> be normalised prior to tokenisation.
     * @return a canonical normalised result derived from the supplied normalised XPath expression
     */
    public static String[] lexiconiseNormalised(String xPathNormalised) {
        int numTokens = 0;
        // A space marks "not in a literal". It never matches a quote check, which only ever sees '
        // or ".
        char quotes = ' ';
        int xPathLength;
        StringBuffer sb;
        String[] ret;
        String[] wrk;
        char chPrev = 0;

        if (LOG.isTraceEnabled()) {
            LOG.trace("lexiconiseNormalised(xPathNormalised=" + xPathNormalised + ")");
        }
        if (xPathNormalised == null) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("lexiconiseNormalised(...)=null");
            }

            return null;
        }

        // Whitespace is not a separator here, so input that has not been through normalise keeps
        // its spaces inside tokens.
        xPathLength = xPathNormalised.length();
        sb = new StringBuffer(xPathLength);
        wrk = new String[Math.max(NUMBER_TOKENS_MAX, xPathLength)];

        for (int i = 0; i < xPathLength; i++) {
            char ch = xPathNormalised.charAt(i);

            // Outside a literal, '/' and ',' end the current token and emit nothing themselves.
            // Only a '/' directly after another '/' emits "//", so `/a//b` gives [a, //, b].
            if (quotes == ' ' && (ch == '/' || ch == ',')) {
                // a second consecutive '/' yields a single "//" token
                if (ch == '/' && chPrev == '/') {
                    wrk[numTokens++] = "//";
                }
                else {
                    String s = sb.toString();

                    if (!s.isEmpty()) {
                        wrk[numTokens++] = sb.toString();
                    }
                }

                sb = new StringBuffer(xPathLength - i);
            }
            else if (quotes == ' ' && (ch == '[' || ch == ']' || ch == '@' || ch == '=' || ch == '(' || ch == ')')) {
                String s = sb.toString();

                if (!s.isEmpty()) {
                    wrk[numTokens++] = sb.toString();
                }

                wrk[numTokens++] = String.valueOf(ch);
                sb = new StringBuffer(xPathLength - i);
            }
            else if (quotes == ' ' ? (ch == '\'' || ch == '"') : ch == quotes) {
                if (quotes == ch) {
                    quotes = ' ';

                    String s = sb.toString();

                    if (!s.isEmpty()) {
                        wrk[numTokens++] = sb.toString();
                    }

                    sb = new StringBuffer(xPathLength - i);
                }
                else {
                    quotes = ch;

                    String s = sb.toString();

                    if (!s.isEmpty()) {
                        wrk[numTokens++] = sb.toString();
                    }

                    sb = new StringBuffer(xPathLength - i);
                }
            }
            else {
                sb.append(ch);
            }

            chPrev = ch;
        }

        // Flush whatever follows the last separator.
        String s = sb.toString();

        if (!s.isEmpty()) {
            wrk[numTokens++] = sb.toString();
        }

        // Trim the result to the number of tokens actually found.
        ret = new String[numTokens];
        System.arraycopy(wrk, 0, ret, 0, numTokens);

        if (LOG.isTraceEnabled()) {
            LOG.trace("lexiconiseNormalised(...)=" + ArrayUtils.toString(ret));
        }

        return ret;
    }

    /**
     * Calculate a canonical tokens version of an XPath expression intended for use in XPath-aware parsers.
     * The results within the tokens array are deliberately in the same order they appear in with duplication
     * supported.  Internally, it invokes {@linkplain #normalise(String)} then {@linkplain #lexiconiseNormalised(String)}.
     *
     * @param xPath the XPath expression to tokenize
     * @return a canonical tokens based result derived from the supplied XPath expression
     */
    public static String[] lexiconise (String xPath) {
        String normalisedXPath;
        String[] lexiconised;

        if (LOG.isDebugEnabled()) {
            LOG.trace("lexiconise(xPath=" + xPath + ")");
        }

        // A null expression stays null through both steps.
        normalisedXPath = MiniXPathLexer.normalise(xPath);
        lexiconised = MiniXPathLexer.lexiconiseNormalised(normalisedXPath);

        if (LOG.isTraceEnabled()) {
            LOG.trace("lexiconise(...)=" + ArrayUtils.toString(lexiconised));
        }

        return  lexiconised;
    }
}
