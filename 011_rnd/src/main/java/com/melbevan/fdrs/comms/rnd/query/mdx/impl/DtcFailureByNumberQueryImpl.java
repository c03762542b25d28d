/*
 * Looks up one DTC failure type by its number in the ECU data. The resource key fetches the ECU
 * data object, and doSubQuery walks from it through the trouble codes and their supported failure
 * types to the entry whose number equals the filter's number. A null at any step of that chain, or
 * no matching entry, yields null rather than an exception.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.DiagnosticTroubleCodes;
import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.DtcFailureTypesSupported;
import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcFailureByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

public class DtcFailureByNumberQueryImpl
        extends AbstractQuery<DtcFailureType, NumberFilter>
        implements DtcFailureByNumberQuery {

    public DtcFailureByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
                                    Class<? extends Query> queryClass, NumberFilter queryFilter) {
        // The raw Class cast drops the wildcard type so the query class can be handed to the base
        // constructor unchanged.
        super(queryFactory, resourceRetriever, queryExecutor, (Class) queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        return new EcuDataKey();
    }

    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {
        DtcFailureType res = null;
        EcuData ecuData = (EcuData) objectStoreResult;
        if (ecuData != null) {
            DiagnosticTroubleCodes dtcs = ecuData.getDiagnosticTroubleCodes();
            if (dtcs != null) {
                DtcFailureTypesSupported failureTypesSupported = dtcs.getDtcFailureTypesSupported();
                if (failureTypesSupported != null) {
                    List<DtcFailureType> failureTypes = failureTypesSupported.getDtcFailureType();
                    if (failureTypes != null) {
                        for(DtcFailureType failureType : failureTypes) {
                            if (failureType.getNumber() == getQueryFilter().getNumber()) {
                                res = failureType;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return (U) res;
    }
}
