/*
 * Looks up one Converter by id. Only the resource key is supplied here: the id in the IdFilter is
 * wrapped in a ConverterKeyById, and everything else comes from AbstractQuery.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.impl;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryExecutor;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFactory;
import com.melbevan.fdrs.comms.rnd.query.base.AbstractQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.ConverterByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdl2.api.IdFilter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.ConverterKeyById;

public class ConverterByIdQueryImpl extends AbstractQuery<Converter, IdFilter> implements ConverterByIdQuery {

    public ConverterByIdQueryImpl(QueryFactory queryFactory, ResourceRetriever resourceRetriever, QueryExecutor queryExecutor, Class<? extends Query> queryClass, IdFilter queryFilter) {
        super(queryFactory, resourceRetriever, queryExecutor, queryClass, queryFilter);
    }

    @Override
    protected ResourceKey getQueryResourceKey() {
        // The key reads the filter's id at call time, so the id must be set on the filter before
        // the query runs; an unset id is passed on unchanged.
        return new ConverterKeyById(getQueryFilter().getId());
    }
}
