/*
 * Creates C2kCache instances and decides whether an XML configuration file targets this
 * implementation. isSupported parses the file at a URI once and keeps the resulting Properties in
 * a static map keyed by URI. createCache(URI) calls isSupported first, then builds from that
 * stored copy instead of rereading the file. A null or unsupported URI, a null Properties object
 * and the no-argument call all yield a default-configured cache.
 */
package com.melbevan.fdrs.comms.rnd.cache.c2k;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheException;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheFactory;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class C2kCacheFactory implements CacheFactory {
  private static final Logger LOG = LoggerFactory.getLogger(C2kCacheFactory.class);

  /**
   * Evaluates to "C2kCache", the class's simple name, which differs in case from the C2KCache type
   * value expected inside configuration files.
   */
  private static final String CACHE_ID = C2kCache.class.getSimpleName();

  /**
   * Shared by all factory instances and never evicted, so a file edited after its first successful
   * read keeps its earlier contents here.
   */
  private static final Map<URI, Properties> FILE_TO_PROPERTIES_MAP = new HashMap<>();

  @Override
  public String getId() {
    return CACHE_ID;
  }

  @Override
  public int getPriority() {
    return 100;
  }

  @Override
  public boolean isSupported(URI configurationUri) {
    if (configurationUri != null) {
      Properties configuration;
      if (FILE_TO_PROPERTIES_MAP.containsKey(configurationUri)) {
        configuration = FILE_TO_PROPERTIES_MAP.get(configurationUri);
      }else {
        configuration = new Properties();
        try {
          configuration.loadFromXML(configurationUri.toURL().openStream());
          // Only successfully parsed files are stored, so a failed read is retried on the next
          // call.
          FILE_TO_PROPERTIES_MAP.put(configurationUri, configuration);
        } catch (IOException e) {
          if (LOG.isErrorEnabled()) {
            LOG.error("Error loading properties file", e);
          }
        }
      }
      // A failed load leaves an empty Properties, which falls through to the false return below.
      if (configuration.containsKey(C2kCache.TYPE_PROPERTY)) {
        String cacheType = (String) configuration.get(C2kCache.TYPE_PROPERTY);
        if (cacheType.equals(C2kCache.CACHE_TYPE)) {
          return true;
        }else {
          if (LOG.isErrorEnabled()) {
            LOG.error("Cache type mismatch, found {} , expected {}",cacheType, C2kCache.CACHE_TYPE);
          }
        }
      }
      if (LOG.isErrorEnabled()) {
        LOG.error("Cache type not found in configuration");
      }
      return false;
    } else {
      if (LOG.isDebugEnabled()) {
        LOG.debug("Cache configuration is null. Using a default.");
      }
    }
    // A null URI counts as supported because createCache then builds a default cache.
    return true;
  }

  @Override
  public Cache createCache(URI configurationUri) throws CacheException {
    if ((configurationUri != null) && isSupported(configurationUri)) {
      return new C2kCache(FILE_TO_PROPERTIES_MAP.get(configurationUri));
    } else {
      return new C2kCache();
    }

  }

  @Override
  public Cache createCache(Properties configuration) throws CacheException {
    if (configuration != null) {
      return new C2kCache(configuration);
    }
    if (LOG.isErrorEnabled()) {
      LOG.error("configuration instance is null, using default");
    }
    return new C2kCache();
  }

  @Override
  public Cache createCache() throws CacheException {
    return new C2kCache();
  }

}
