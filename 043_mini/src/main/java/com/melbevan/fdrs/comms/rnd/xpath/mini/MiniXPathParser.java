package com.melbevan.fdrs.comms.rnd.xpath.mini;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MiniXPathParser provides simple XPath expression parsing services.
 * Note this class makes use of {@linkplain MiniXPathLexer}'s results.
 */
public final class MiniXPathParser {
    private static final Logger LOG = LoggerFactory.getLogger(MiniXPathParser.class);

    private MiniXPathParser() {
        /* NO-OP */
    }

    /**
     * Counts "=" tokens, one per comparison; this sizes the value array and both maps.
     */
    protected static int getNumberOfParameters(String[] lexiconisedXPath) {
        int count = 0;

        if (LOG.isTraceEnabled()) {
            LOG.trace("getNumberOfParameters(lexiconisedXPath=" + Arrays.toString(lexiconisedXPath) + ")");
        }

        if (lexiconisedXPath != null) {
            for (String i : lexiconisedXPath) {
                if ("=".equals(i)) {
                    count++;
                }
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("getNumberOfParameters(...)=" + count);
        }

        return count;
    }

    /**
     * Parse lexiconised XPath parameters from the XPath expression and return them in a map.
     * The map's key-set is the set parameters represented as simple strings, whilst the values are the parameter values represented as simple strings.
     * For convenience parameter values and structured parameter names (i.e. containing operators) are extracted and returned too.
     *
     * @param lexiconisedXPath XPath expression represented as lexiconised, i.e. sequence of tokens, where the semantic represented by the array sequence is captured
     * @return a map of parameter names to the embedded parameter values derived from the supplied XPath expression, or <code>null</code> if the input is <code>null</code>
     */
    public static Map<String, String> parseParameterMap(String[] lexiconisedXPath) {
        Map<String, String> params;
        String paramName = null;
        String paramParent = null;
        int argNo = 0;
        Map<String, String> paramParents;
        boolean isNextParam = false;
        boolean isNextFunctionParam = false;
        int paramCount;

        if (LOG.isTraceEnabled()) {
            LOG.trace("parseParameterMap(parseParameterValues=" + lexiconisedXPath + ")");
        }

        if (lexiconisedXPath == null) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("parseParameterMap(...)=null");
            }

            return null;
        }

        paramCount = getNumberOfParameters(lexiconisedXPath);
        params = new HashMap<>(paramCount);
        paramParents = new HashMap<>(paramCount);

        // A token after "=" is the value for the current name, and tokens between "(" and ")" are
        // function arguments. Every other token except "[" becomes the current name, with the
        // previous name kept as its parent.
        for (String i : lexiconisedXPath) {
            if (isNextParam) {
                String originalParamName = paramName;

                // Keys stay bare until a name repeats. Then the first value is re-keyed as
                // parent@name and the new one stored under its own parent, so `a[b='1']/c[b='2']`
                // gives {a@b=1, c@b=2}. paramParents keeps only the first occurrence's parent, and
                // later repeats find no bare key left to move.
                if (paramParents.containsKey(paramName)) {
                    String initialParamValue = params.get(paramName);

                    if (initialParamValue != null) {
                        String initialParamNewName = paramParents.get(paramName) + "@" + paramName;

                        params.put(initialParamNewName, initialParamValue);
                        params.remove(paramName);
                    }

                    paramName = paramParent + "@" + paramName;
                }
                else {
                    paramParents.put(originalParamName, paramParent);
                }

                params.put(paramName, i);
                paramName = null;
                paramParent = null;
                isNextParam = false;
            }
            else if (isNextFunctionParam) {
                // ")" ends the argument list and resets the index for the next function.
                if (")".equals(i)) {
                    paramName = null;
                    isNextFunctionParam = false;
                    argNo = 0;
                }
                else if (!"@".equals(i)) {
                    // Arguments are keyed name[index] counting from 0, and "@" is skipped, so
                    // `f(@x,'y')` gives {f[0]=x, f[1]=y}.
                    params.put(paramName + "[" + argNo++ + "]", i);
                }
            }
            else if ("=".equals(i)) {
                isNextParam = true;
            }
            else if ("(".equals(i)) {
                isNextFunctionParam = true;
            }
            else if (!"[".equals(i)) {
                paramParent = paramName;
                paramName = i;
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("parseParameterMap(...)=" + ArrayUtils.toString(params));
        }

        return params;
    }

    /**
     * Parse lexiconised XPath parameters from the XPath expression and return them in an array.
     * The array elements represent the parameter values represented as simple strings.
     *
     * @param lexiconisedXPath XPath expression represented as lexiconised, i.e. sequence of tokens, where the semantic represented by the array sequence is captured
     * @return a sequence of embedded parameter values derived from the supplied XPath expression and represented as String
     */
    public static String[] parseParameterValues(String[] lexiconisedXPath) {
        String[] params;
        int p = 0;
        boolean isNextParam = false;
        int paramCount;

        if (LOG.isTraceEnabled()) {
            LOG.trace("parseParameterValues(parseParameterMap=" + lexiconisedXPath + ")");
        }

        if (lexiconisedXPath == null) {
            if (LOG.isTraceEnabled()) {
                LOG.trace("parseParameterValues(...)=null");
            }

            return null;
        }

        paramCount = getNumberOfParameters(lexiconisedXPath);
        params = new String[paramCount];

        // Values are collected in token order, one per "=". An "=" as the last token leaves its
        // slot null. Stores never exceed the array size, since each one needs a preceding "=".
        for (String i : lexiconisedXPath) {
            if (isNextParam) {
                params[p++] = i;
                isNextParam = false;
            }
            else if ("=".equals(i)) {
                isNextParam = true;
            }
        }

        if (LOG.isTraceEnabled()) {
            LOG.trace("parseParameterValues(...)=" + ArrayUtils.toString(params));
        }

        return params;
    }
}
