/*
 * Checks the cache registry against the C2k cache factory inside a running test framework, whose
 * Activators bind the factory. One test unbinds the factory and binds it back in its finally
 * block, because the framework and its registry stay in place for the tests that follow.
 */
package com.melbevan.fdrs.comms.rnd.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.reg.CacheFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.cache.api.reg.CacheFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.cache.c2k.C2kCacheFactory;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.net.URI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CacheTest {

    @BeforeAll
    static void start() throws Exception {
        // The caches come from the registry that the framework's Activators fill, so it must run
        // before any test.
        TestFramework.start();
    }

    private static URI resource(String name) throws Exception {
        return CacheTest.class.getResource("/cache/" + name).toURI();
    }

    @Test
    void cacheByIdPutsGetsPeeksRemovesAndClears() throws Exception {
        Cache<String, String> cache = CacheFactoryRegistryUtil.createCache("C2kCache");
        cache.put("a", "1");
        cache.put("b", "2");
        assertEquals("1", cache.get("a"));
        // Both get and peek must return the stored value.
        assertEquals("2", cache.peek("b"));
        cache.remove("a");
        assertNull(cache.get("a"));
        cache.clear();
        assertNull(cache.peek("b"));
        cache.close();
        assertTrue(!cache.isOpen());
    }

    @Test
    void cacheFromPropertiesUriTakesItsSettings() throws Exception {
        Cache<String, String> cache = CacheFactoryRegistryUtil.createCache(resource("c2k.xml"));
        // toString exposes the settings read from c2k.xml, so this checks that the file's name,
        // capacity and expiry were applied.
        assertTrue(cache.toString().contains("name='configured', capacity=50, expireAfterWrite=1"), cache.toString());
        cache.put("k", "v");
        assertEquals("v", cache.get("k"));
        // The 2.5 s wait is meant to outlast the expireAfterWrite of 1, after which get must find
        // nothing.
        Thread.sleep(2500);
        assertNull(cache.get("k"), "entry outlived cache.expire.after.write");
        cache.close();
    }

    @Test
    void noOpCacheWhenNoFactorySupportsTheUriOrNoneIsBound() throws Exception {
        // A URI that no factory supports still gives a cache, but one that keeps nothing.
        Cache<String, String> other = CacheFactoryRegistryUtil.createCache(resource("other.xml"));
        other.put("k", "v");
        assertNull(other.get("k"));

        CacheFactoryRegistry.getSingleton().unbindCacheFactory(new C2kCacheFactory());
        try {
            // With no factory bound, a lookup by id gives null, while a lookup by URI gives the
            // no-op cache.
            assertNull(CacheFactoryRegistryUtil.createCache("C2kCache"));
            Cache<String, String> unbound = CacheFactoryRegistryUtil.createCache(resource("c2k.xml"));
            unbound.put("k", "v");
            assertNull(unbound.get("k"));
        } finally {
            // The factory is bound again even if an assertion failed, so later tests still find
            // it.
            CacheFactoryRegistry.getSingleton().bindCacheFactory(new C2kCacheFactory());
        }
    }
}
