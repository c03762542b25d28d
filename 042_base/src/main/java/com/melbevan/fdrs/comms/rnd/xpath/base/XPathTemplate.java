package com.melbevan.fdrs.comms.rnd.xpath.base;

import java.util.Map;

/**
 * One supported XPath form. It supplies the factory that builds the matching Query and says
 * whether multiple query instances are allowed, and XPathQueryImpl reads both.
 */
public interface XPathTemplate {

    /**
     * Get the XPath String
     * @return XPath raw with parameter place holders
     */
    public String getXPath();

    /**
     * xPath text
     * @return xPath String
     */
    public String getRawXPath();

    /**
     * XPath tokens
     * @return XPath tokens
     */
    public String[] getXPathTokens();

    public String[] getXPathParsedParameterValues();

    public Map<String,String> getXPathParsedParameterMap();

    /**
     * Get hashable text
     * @return Hashable xPath text
     */
    public String getXPathHashable();

    /**
     * Get xPath hashCode
     * @return xPath hashCode
     */
    public int getXPathHashCode();

    /**
     * Get XPath Query QueryFactory
     * @return XPath Query QueryFactory
     */
    public XPathQueryQueryFactory getXPathQueryQueryFactory();

    /**
     * Allows Multiple
     * @return true: Multiple allowed
     */
    public boolean allowsMultiple();

}
