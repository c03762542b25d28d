/*
 * Serializes sample.mdx into a store on the first request, and afterwards hands out its URI or a
 * managed retriever for it. storeUri is synchronized, so the framework start and the serialization
 * run once even when test classes ask at the same time. retriever goes through storeUri, so either
 * call can come first.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;
import java.net.URI;

/** The store of src/test/resources/mdx/sample.mdx, built once per JVM through the launcher. */
final class MdxSample {

    private static URI store;

    private MdxSample() {
    }

    static synchronized URI storeUri() throws Exception {
        if (store == null) {
            TestFramework.start();
            store = SerializerFactoryRegistryUtil.serialize(new File("src/test/resources/mdx/sample.mdx").getAbsoluteFile().toURI()).toURI();
        }
        return store;
    }

    static ResourceRetriever retriever() throws Exception {
        return ResourceManagerRegistryUtil.getManagedResourceRetriever(storeUri());
    }
}
