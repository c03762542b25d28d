/*
 * XPathQueryQueryFactory that never builds a query: each createQuery call throws an
 * XPathQueryException whose message holds the given XPath query's string form.
 */
package com.melbevan.fdrs.comms.rnd.xpath.base;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.XPathQueryException;

/**
 * Unsupported XPath Query
 */
public class UnsupportedXQQF implements XPathQueryQueryFactory {

    public UnsupportedXQQF() {
    }

    @Override
    public Query createQuery(XPathQuery xPathQuery) throws XPathQueryException {
        throw new XPathQueryException("Unsupported XPath Query="
                + xPathQuery);
    }

}
