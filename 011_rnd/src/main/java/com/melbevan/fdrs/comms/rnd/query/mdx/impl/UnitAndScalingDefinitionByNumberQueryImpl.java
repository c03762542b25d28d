/*
 * Finds a unit and scaling definition by number inside the ECU data. getQueryResourceKey returns
 * an EcuDataKey that takes nothing from the filter, so the whole EcuData is fetched. The number is
 * applied only in doSubQuery. It walks from the EcuData through its on-board diagnostic data and
 * its units and scaling to the definition list, and returns the first definition with a matching
 * number.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.etis.runtime.mdx.EcuData;
import com.melbevan.etis.runtime.mdx.OnBoardDiagnosticData;
import com.melbevan.etis.runtime.mdx.UnitAndScalingDefinition;
import com.melbevan.etis.runtime.mdx.UnitsAndScaling;
import com.melbevan.fdrs.comms.rnd.query.api.QueryException;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberFilter;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.UnitAndScalingDefinitionByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.EcuDataKey;

import java.util.List;

/**
 * Query Implementation which returns a {@link UnitAndScalingDefinition}
 * object based on the {@link EcuDataKey}
 */
public class UnitAndScalingDefinitionByNumberQueryImpl extends AbstractQuery<UnitAndScalingDefinition, NumberFilter>
        implements UnitAndScalingDefinitionByNumberQuery {

    /**
     * Default Constructor
     *
     * @param queryFactory
     * @param resourceRetriever
     * @param queryExecutor
     * @param queryClass
     * @param numberQueryFilter
     */
    public UnitAndScalingDefinitionByNumberQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever,
                                                     QueryExecutor queryExecutor,
                                                     Class queryClass,
                                                     NumberFilter numberQueryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, numberQueryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key is the same for every filter value; the filter's number is not part of it and is
        // matched later.
        return new EcuDataKey();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <U, T> U doSubQuery(T objectStoreResult) throws QueryException {

        U unitAndScalingDef = null;

        EcuData ecuData = (EcuData) objectStoreResult;

        // Each level of the chain is checked for null. A null at any level, including a missing
        // definition list, gives a null result instead of an exception.
        if (ecuData != null) {
            OnBoardDiagnosticData obdd = ecuData.getOnBoardDiagnosticData();
            if (obdd != null) {
                UnitsAndScaling uas = obdd.getUnitsAndScaling();
                if (uas != null) {
                    List<UnitAndScalingDefinition> uasd = uas.getUnitAndScalingDefinition();
                    if (uasd != null) {
                        for (UnitAndScalingDefinition def : uasd) {
                            // With filter number 5, the first definition numbered 5 is returned,
                            // and any later definition with the same number is ignored.
                            if (def.getNumber() == getQueryFilter().getNumber()) {
                                unitAndScalingDef = (U) def;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return unitAndScalingDef;
    }

}
