package com.melbevan.fdrs.comms.rnd.query.base;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;

import org.junit.jupiter.api.Test;

/** A finished query leaves its result in its factory's found cache, or its miss in the not-found cache. */
class AbstractQueryCacheTest {

    private static DidByNumberQuery query(ResourceRetriever store, int number) throws Exception {
        DidByNumberQuery query = (DidByNumberQuery) QueryFactoryRegistryUtil.createQuery(store, DidByNumberQuery.class);
        query.getQueryFilter().setNumber(number);
        return query;
    }

    @Test
    void executedQueriesFillTheFactoryCaches() throws Exception {
        TestFramework.start();
        File file = SerializerFactoryRegistryUtil.serialize(new File("src/test/resources/gmrdb/sample.gdx").getAbsoluteFile().toURI());
        ResourceRetriever store = ResourceManagerRegistryUtil.getManagedResourceRetriever(file.toURI());

        DidByNumberQuery found = query(store, 0x1234);
        AbstractQueryFactory factory = (AbstractQueryFactory) found.getQueryFactory();
        Object did = found.execute();
        assertNotNull(did);
        assertSame(did, factory.getFoundCache().peek(found.getResourceQueryFilterIdentity()));

        DidByNumberQuery missing = query(store, 0x7777);
        assertNull(missing.execute());
        assertNotNull(factory.getNotFoundCache().peek(missing.getResourceQueryFilterIdentity()));
    }
}
