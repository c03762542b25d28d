/*
 * Builds a DtcExtendedDataRecordByNumberQuery from an XPath query. It looks up the query factory
 * registered for that query class through the XPath query's resource retriever, and creates the
 * query with the same retriever. It then parses the "NUMBER" XPath parameter as an int and sets it
 * on the query's NumberFilter before returning the query.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcExtendedDataRecordByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcExtendedDataRecordByNumberXQQF extends AbstractXPathQueryQueryFactory {
    private static final String DTC_EXTENDED_DATA_RECORD_NUMBER_PARAMETER_KEY = "NUMBER";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        // The registry lookup and createQuery both get the same retriever, so the factory and the
        // query it builds work against the resources the XPath query supplied.
        QueryFactory<DtcExtendedDataRecordByNumberQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcExtendedDataRecordByNumberQuery.class);
        DtcExtendedDataRecordByNumberQuery dtcExtendedRecordByNumberQuery = queryFactory.createQuery(resourceRetriever,
                DtcExtendedDataRecordByNumberQuery.class);

        // Integer.parseInt accepts base-10 text only: "17" gives 17 and "-3" gives -3. "0x11", an
        // empty string, null, or "2147483648" (past the int range) throws NumberFormatException
        // out of newQuery, and no filter value is set.
        Integer nrcNumber = Integer.parseInt(query.getxPathParameters().get(DTC_EXTENDED_DATA_RECORD_NUMBER_PARAMETER_KEY));

        NumberFilter queryFilter = dtcExtendedRecordByNumberQuery.getQueryFilter();
        // The filter comes from the query that is returned, so it must be filled here, before the
        // return.
        queryFilter.setNumber(nrcNumber);

        return dtcExtendedRecordByNumberQuery;
    }
}
