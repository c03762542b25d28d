/*
 * Supplies only a SubfieldsKeyByDidId built from the filter's id. doSubQuery is not overridden, so
 * whatever AbstractQuery does with the stored result applies unchanged.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.SignalByDidIdQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SubfieldsKeyByDidId;

import java.util.List;

public class SignalByDidIdQueryImpl extends
        AbstractQuery<List<SignalType>, IdFilter> implements SignalByDidIdQuery
{

    public SignalByDidIdQueryImpl(QueryFactory queryFactory,
            ResourceRetriever resourceRetriever, QueryExecutor queryExecutor,
            Class<? extends Query> queryClass, IdFilter idFilter)
    {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, idFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey()
    {
        // This is the same key that SignalByDidIdAndSpecQueryImpl uses, but this class adds no
        // spec filtering of its own.
        return new SubfieldsKeyByDidId(getQueryFilter().getId());
    }

}
