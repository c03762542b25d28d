/*
 * Builds a DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery from an XPath query. The factory is
 * taken from the registry through the XPath query's resource retriever, and the query is created
 * with that retriever. The "NUMBER" parameter is parsed to an int, while the "FAILURE_REF"
 * parameter is kept as text. Both go into the query's NumberAndFtbFailRefFilter before the query
 * is returned.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndFtbFailRefFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcFreezeFrameRecDatByDtcNumAndFtbFailRefXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * The two parameter keys are looked up by exact name in the XPath parameters.
     */
    private static final String DTC_NUMBER_PARAMETER_KEY = "NUMBER";
    private static final String FTB_FAIL_REF_PARAMETER_KEY = "FAILURE_REF";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {
        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        QueryFactory<DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery.class);
        DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery dtcFreezeFrameRecDatByDtcNumberAndFtbFailRefQuery = queryFactory
                .createQuery(resourceRetriever, DtcFreezeFrameRecDatByDtcNumAndFtbFailRefQuery.class);

        // Parsing comes first: "5" gives 5, but a non-decimal or null value throws
        // NumberFormatException, and then neither filter field is set.
        Integer nrcNumber = Integer.parseInt(query.getxPathParameters().get(DTC_NUMBER_PARAMETER_KEY));
        // The failure reference passes through unparsed, so any string, or null, is stored as
        // given.
        String ftbFailRef = query.getxPathParameters().get(FTB_FAIL_REF_PARAMETER_KEY);

        // The number and the reference go on the same filter of the query that is returned.
        NumberAndFtbFailRefFilter queryFilter = dtcFreezeFrameRecDatByDtcNumberAndFtbFailRefQuery.getQueryFilter();
        queryFilter.setNumber(nrcNumber);
        queryFilter.setFailRef(ftbFailRef);

        return dtcFreezeFrameRecDatByDtcNumberAndFtbFailRefQuery;
    }
}
