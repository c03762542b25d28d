/*
 * Returns the list of DTCs held in the ECU data. The key fetches the ECU data object, and
 * doSubQuery takes the DTC list from its trouble codes.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcsQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.EmptyFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

public class DtcsQueryImpl
        extends AbstractQuery<List<Dtc>, EmptyFilter>
        implements DtcsQuery {

    public DtcsQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, EmptyFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new EcuDataKey();
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) {
        EcuData ecuData = (EcuData) objectStoreResult;
        List<Dtc> res = null;
        if (ecuData != null) {
            DiagnosticTroubleCodes dtcs = ecuData.getDiagnosticTroubleCodes();
            if (dtcs != null) {
                res = dtcs.getDtc();
            }
        }
        return (U) res;
    }
}
