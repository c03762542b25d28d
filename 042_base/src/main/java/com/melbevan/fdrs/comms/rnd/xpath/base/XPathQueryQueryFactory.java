package com.melbevan.fdrs.comms.rnd.xpath.base;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.XPathQueryException;

/**
 * XPath Query QueryFactory
 */
public interface XPathQueryQueryFactory {

    /**
     * Create Query for XPath query
     * @param xPathQuery xPath Query
     * @return Query
     * @throws XPathQueryException on xPath Query exception
     */
    public Query createQuery(XPathQuery xPathQuery) throws XPathQueryException;

}
