/*
 * Builds a DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery from an XPath query. The registered
 * factory is found and the query created through the XPath query's resource retriever. Two XPath
 * parameters, keyed "DTC@ID" and "DTC_FAILURE_INFO@ID", are read as plain strings. Both are set on
 * the query's DtcIdAndFailInfoIdFilter, so the returned query carries both identifiers.
 */
package com.melbevan.fdrs.comms.rnd.xpath.mdx.xqqf;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcIdAndFailInfoIdFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.base.AbstractXPathQueryQueryFactory;

public class DtcFreezeFrameRecDatByDtcIdAndFailInfoIdXQQF extends AbstractXPathQueryQueryFactory {

    /**
     * These keys are matched verbatim, "@" included, against the XPath parameter names. A caller
     * using any other spelling supplies no value.
     */
    private static final String DTC_ID = "DTC@ID";
    private static final String FAIL_INFO_ID = "DTC_FAILURE_INFO@ID";

    @Override
    public Object getQueryId() {
        return null;
    }

    @Override
    protected Query newQuery(XPathQuery query, QueryExecutor queryExecutor) throws QueryException {

        ResourceRetriever resourceRetriever = query.getResourceRetriever();
        QueryFactory<DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery> queryFactory = QueryFactoryRegistryUtil.getQueryFactory(resourceRetriever,
                DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery.class);
        DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery dtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery = queryFactory
                .createQuery(resourceRetriever, DtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery.class);

        // Neither value is parsed or checked here, so an absent or malformed identifier reaches
        // the filter unchanged.
        String dtcId = query.getxPathParameters().get(DTC_ID);
        String failInfoId = query.getxPathParameters().get(FAIL_INFO_ID);

        // Both setters must run before the return, because the query is handed back with whatever
        // this filter holds.
        DtcIdAndFailInfoIdFilter queryFilter = dtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery.getQueryFilter();
        queryFilter.setDtcId(dtcId);
        queryFilter.setFailInfoId(failInfoId);

        return dtcFreezeFrameRecDatByDtcIdAndFailInfoIdQuery;
    }
}
