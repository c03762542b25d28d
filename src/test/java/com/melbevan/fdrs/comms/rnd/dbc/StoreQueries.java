/*
 * Gives tests the calls a data-layer caller makes: create a query through the registry, fill its
 * filter, execute it. The results are cast unchecked, so a wrong target type shows up only where
 * the caller uses the result.
 */
package com.melbevan.fdrs.comms.rnd.dbc;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistryUtil;

import java.util.function.Consumer;

/** Runs a query, or an XPath query, on a store the way a caller of the data layer does. */
public final class StoreQueries {

    private StoreQueries() {
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <R, F extends QueryFilter> R query(ResourceRetriever retriever, Class<? extends Query> queryClass,
            Consumer<F> filter) throws Exception {
        // The raw Class cast makes the given query class fit the registry's generic signature.
        Query<R, F> query = QueryFactoryRegistryUtil.createQuery(retriever, (Class) queryClass);
        // The filter must be filled before execute, since the query reads it only then.
        filter.accept(query.getQueryFilter());
        return query.execute();
    }

    @SuppressWarnings("unchecked")
    public static <R> R xpath(ResourceRetriever retriever, String xpath) throws Exception {
        // The cast to R is unchecked, so a wrong R fails only at the caller's assignment.
        return (R) XPathQueryFactoryRegistryUtil.createXPathQuery(retriever, xpath).execute();
    }
}
