/*
 * Wraps a cache2k cache behind the project's Cache interface, adding one lock around every
 * operation, an open/closed flag and hit and miss counters. Each constructor first settles the
 * name, capacity and expire-after-write seconds from defaults, an XML properties file or a
 * Properties object, and only then builds the cache2k instance from those fields. Every data
 * operation takes the lock, rejects a closed cache and rethrows any exception, null-argument
 * checks included, as CacheException. close marks the cache closed and clears and closes the
 * underlying cache, after which every data call fails.
 */
package com.melbevan.fdrs.comms.rnd.cache.c2k;

import com.melbevan.fdrs.comms.rnd.cache.api.Cache;
import com.melbevan.fdrs.comms.rnd.cache.api.CacheException;

import java.io.IOException;
import java.net.URI;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.cache2k.Cache2kBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class C2kCache<K, V> implements Cache<K, V> {
  private static final Logger LOG = LoggerFactory.getLogger(C2kCache.class);

  public static final String CACHE_TYPE = "C2KCache";

  /**
   * A null name makes configure generate one from the prefix and this instance's hash code.
   */
  private static final String NAME_DEFAULT = null;
  private static final String NAME_PREFIX_DEFAULT="C2K";
  private static final int CAPACITY_DEFAULT = 10240;
  /**
   * Default entry lifetime in seconds, counted from the last write; 3600 seconds is one hour.
   */
  private static final int EXPIRE_AFTER_WRITE_DEFAULT = 3600;

  /**
   * Public so the factory checks the same key when screening configuration files.
   */
  public static final String TYPE_PROPERTY = "cache.type";
  private static final String NAME_PROPERTY = "cache.name";
  private static final String CPACITY_PROPERTY = "cache.capacity";
  private static final String EXPIRE_AFTER_WRITE_PROPERTY = "cache.expire.after.write";

  /**
   * Read once at class load; an absent value or anything other than "true" (case-insensitive)
   * disables statistics in every cache built here.
   */
  private static final boolean STATS_ENABLED = Boolean.parseBoolean(
      System.getProperty("cache2k.statistics.enabled", "false"));;

  /**
   * Guards the open flag, the counters and every cache2k call; get and peek change the counters,
   * so they lock too.
   */
  private final Lock lock;
  private final org.cache2k.Cache<K, V> c2k;

  String name;
  int capacity;
  int expireAfterWrite;

  private boolean isOpen;

  /**
   * Updated by both get and peek, where a null result counts as a miss; only the constructors
   * reset them.
   */
  private long hits;
  private long miss;

  /**
   * Snapshots of the logger's levels, filled by setLoggingLevels; they stay false unless
   * setFromProperties runs.
   */
  private boolean errorEnabled = false;
  private boolean warnEnabled = false;
  private boolean debugEnabled = false;

  public C2kCache() throws CacheException {
    configure(NAME_DEFAULT, CAPACITY_DEFAULT, EXPIRE_AFTER_WRITE_DEFAULT);

    this.lock = new ReentrantLock();

    // The builder reads name, capacity and expireAfterWrite from the fields, so configure must
    // already have run.
    c2k = Cache2kBuilder
    .forUnknownTypes()
    .name(name)
    .entryCapacity(capacity)
    .expireAfterWrite(expireAfterWrite, TimeUnit.SECONDS)
    .disableStatistics(!STATS_ENABLED)
    .build();

    this.isOpen = true;

    this.hits = 0;
    this.miss = 0;
  }

  /**
   * If reading the file fails, the stack trace is printed and the still-empty Properties reach
   * setFromProperties, which keeps every default because cache.type is missing.
   */
  public C2kCache(URI configurationUri) throws CacheException {
    if (configurationUri != null) {
      Properties configuration = new Properties();
      try {
        configuration.loadFromXML(configurationUri.toURL().openStream());
      } catch (IOException e) {
        e.printStackTrace();
      }
      setFromProperties(configuration);
    } else {
      configure(NAME_DEFAULT, CAPACITY_DEFAULT, EXPIRE_AFTER_WRITE_DEFAULT);
    }
    this.lock = new ReentrantLock();

    c2k = Cache2kBuilder
    .forUnknownTypes()
    .name(name)
    .entryCapacity(capacity)
    .expireAfterWrite(expireAfterWrite, TimeUnit.SECONDS)
    .disableStatistics(!STATS_ENABLED)
    .build();

    this.isOpen = true;

    this.hits = 0;
    this.miss = 0;
  }

  /**
   * A null Properties means all defaults; otherwise values come through setFromProperties.
   */
  public C2kCache(Properties configuration) throws CacheException {
    if (configuration != null) {
      setFromProperties(configuration);
    } else {
      configure(NAME_DEFAULT, CAPACITY_DEFAULT, EXPIRE_AFTER_WRITE_DEFAULT);
    }

    this.lock = new ReentrantLock();

    c2k = Cache2kBuilder
    .forUnknownTypes()
    .name(name)
    .entryCapacity(capacity)
    .expireAfterWrite(expireAfterWrite, TimeUnit.SECONDS)
    .disableStatistics(!STATS_ENABLED)
    .build();

    this.isOpen = true;

    this.hits = 0;
    this.miss = 0;
  }

  private void setLoggingLevels() {
    this.warnEnabled = LOG.isWarnEnabled();
    this.debugEnabled = LOG.isDebugEnabled();
    this.errorEnabled = LOG.isErrorEnabled();
  }

  /**
   * Overrides defaults only when cache.type equals C2KCache exactly; any other value, or none,
   * logs an error and keeps all three defaults. For example {cache.type=C2KCache,
   * cache.capacity=500} gives a generated name, 500 entries and 3600 seconds.
   */
  private void setFromProperties(Properties configuration) throws CacheException {
    setLoggingLevels();
    String nameFromProperty = NAME_DEFAULT;
    int capacityFromProperty = CAPACITY_DEFAULT;
    int expireAfterWriteFromProperty = EXPIRE_AFTER_WRITE_DEFAULT;

    String cacheTypeProperty = configuration.getProperty(TYPE_PROPERTY);

    if ((cacheTypeProperty == null) || !cacheTypeProperty.equals(CACHE_TYPE)) {
      if (errorEnabled){
        LOG.error("Invalid {} property. Found {} , expected {}. Using default properties",
            TYPE_PROPERTY, cacheTypeProperty, CACHE_TYPE);
      }
    } else {
      // A missing name stays null here and is replaced by a generated one in configure.
      nameFromProperty = configuration.getProperty(NAME_PROPERTY);
      if (nameFromProperty == null) {
        if (debugEnabled) {
          LOG.debug("No {} property found. Using default naming", NAME_PROPERTY);
        }
      } else {
        if (debugEnabled) {
          LOG.debug("Name property found. Using {} ", NAME_PROPERTY);
        }
      }

      if (configuration.containsKey(CPACITY_PROPERTY)) {
        // A non-numeric value throws NumberFormatException, which is unchecked and escapes the
        // constructor.
        capacityFromProperty = Integer.parseInt(configuration.getProperty(CPACITY_PROPERTY));
        if (debugEnabled) {
          LOG.debug("{} property found. Using {} ", CPACITY_PROPERTY, capacityFromProperty);
        }
      } else {
        if (debugEnabled) {
          LOG.debug("No {} property found. Using default capacity of {}",
              CPACITY_PROPERTY, capacityFromProperty);
        }
      }
      if (configuration.containsKey(EXPIRE_AFTER_WRITE_PROPERTY)) {
        expireAfterWriteFromProperty = Integer.parseInt(configuration.getProperty(EXPIRE_AFTER_WRITE_PROPERTY));
        if (debugEnabled) {
          LOG.debug("{} property found. Using {} ", EXPIRE_AFTER_WRITE_PROPERTY, expireAfterWriteFromProperty);
        }
      } else {
        if (debugEnabled) {
          LOG.debug("No {} property found. Using default expiry of {}",
              EXPIRE_AFTER_WRITE_PROPERTY, expireAfterWriteFromProperty);
        }
      }
    }
    configure(nameFromProperty, capacityFromProperty, expireAfterWriteFromProperty);
  }

  /**
   * Only stores values; the cache2k instance is built from these fields afterwards, so a later
   * call changes what toString reports but not the live cache. A null name with hashCode 255
   * becomes "C2K@ff".
   */
  protected void configure(String name, int capacity, int expireAfterWrite) throws CacheException {
    if (name == null) {
      this.name = NAME_PREFIX_DEFAULT+"@" + Integer.toHexString(hashCode());
    } else {
      this.name = name;

    }
    this.capacity = capacity;
    this.expireAfterWrite = expireAfterWrite;
  }

  protected void _setOpen(boolean isOpen) {
    this.isOpen = isOpen;
  }

  protected boolean _isOpen() {
    return this.isOpen;
  }

  /**
   * Unchecked; the public methods rethrow it as CacheException.
   */
  protected void _validateIsOpen() {
    if (!_isOpen()) {
      throw new IllegalStateException("Cache is not open!");
    }
  }

  @Override
  public void put(K key, V value) throws CacheException {
    try {
      // The null checks sit inside the try, so a null key or value reaches callers as
      // CacheException wrapping a NullPointerException.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      lock.lock();
      try {
        _validateIsOpen();
        this.c2k.put(key, value);
      } finally {
        lock.unlock();
      }
    } catch (Exception e) {
      throw new CacheException(e);
    }
  }

  @Override public V get(K key) throws CacheException {
    try {
      Objects.requireNonNull(key);
      this.lock.lock();
      try {
        _validateIsOpen();
        // With no loader configured, an absent or expired key yields null, and that null is what
        // counts as a miss.
        V value = this.c2k.get(key);
        if (value == null) {
          ++this.miss;
        } else {
          ++this.hits;
        }
        return value;
      } finally {
        this.lock.unlock();
      }
    } catch (Exception e) {
      throw new CacheException(e);
    }
  }

  @Override public V peek(K key) throws CacheException {
    try {
      Objects.requireNonNull(key);
      this.lock.lock();
      try {
        _validateIsOpen();
        // Unlike get, this goes through cache2k's peek, but it updates the same counters, so hits
        // and miss cover both lookups.
        V value = this.c2k.peek(key);
        if (value == null) {
          ++this.miss;
        } else {
          ++this.hits;
        }
        return value;
      } finally {
        this.lock.unlock();
      }
    } catch (Exception e) {
      throw new CacheException(e);
    }
  }

  @Override public void remove(K key) throws CacheException {
    try {
      Objects.requireNonNull(key);
      this.lock.lock();
      try {
        _validateIsOpen();
        this.c2k.remove(key);
      } finally {
        this.lock.unlock();
      }
    } catch (Exception e) {
      throw new CacheException(e);
    }
  }

  @Override public void clear() throws CacheException {
    try {
      this.lock.lock();
      try {
        _validateIsOpen();
        this.c2k.clear();
      } finally {
        this.lock.unlock();
      }
    } catch (Exception e) {
      throw new CacheException(e);
    }
  }

  /**
   * Reports the flag without throwing, even after close.
   */
  @Override public boolean isOpen() {
    this.lock.lock();
    try {
      return _isOpen();
    } finally {
      this.lock.unlock();
    }
  }

  @Override public void close() throws CacheException {
    try {
      this.lock.lock();
      try {
        // A second close finds the flag false and throws here, which surfaces as CacheException.
        _validateIsOpen();
        // The flag drops before clearAndClose, so later operations are rejected even if that call
        // throws.
        _setOpen(false);
        this.c2k.clearAndClose();
      } finally {
        this.lock.unlock();
      }
    } catch (Exception e) {
      throw new CacheException(e);
    }
  }

  @Override public String toString() {
    // Locked so the counters and flag are read as one consistent snapshot.
    this.lock.lock();
    try {
      return "C2kCache{" + "name='" + this.name + '\'' + ", capacity=" + this.capacity
          + ", expireAfterWrite=" + this.expireAfterWrite + ", isOpen=" + this.isOpen + ", hits="
          + this.hits + ", miss=" + this.miss + '}';
    } finally {
      this.lock.unlock();
    }
  }
}
