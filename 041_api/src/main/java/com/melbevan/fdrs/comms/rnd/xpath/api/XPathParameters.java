package com.melbevan.fdrs.comms.rnd.xpath.api;

import java.util.Map;

/**
 * The named values an XPath query's template takes from the query. Declared apart from the generic
 * {@link XPathQuery} so that a raw XPathQuery still yields them as strings.
 */
public interface XPathParameters
{
    /**
     * Gets the parameters of the XPath query for each resource. This should only contain other sub query parameters (id, etc.).
     * If the XPath query itself is parameterized, then {@link XPathQuery#getResourceXPathQueryIdentity()} should return the parameterized
     * XPath query. Also, this should be considered informational only - it does not refer to the actual query parameters (values),
     * but should instead return the query parameters names (for informational UI purposes).
     *  
     * @return A map of parameters specified by the query. A null or empty map indicates that there are no parameters for the 
     * XPath query.
     */
    public Map<String, String> getxPathParameters();
}
