package com.melbevan.fdrs.comms.rnd.cache.api;

/**
 * Simple Cache definition.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
public interface Cache<K,V> {

    /**
     * Stores an entry in the cache.
     *
     * @param key The key (must implement hashCode() and equals()).
     * @param value The associated value.
     * @throws CacheException if there is a problem putting the value into the cache.
     */
    void put(K key, V value) throws CacheException;

    /**
     * Returns the value associated with the specified key.
     *
     * @param key The key that identifies the specific value (must implement hashCode() and equals(()).
     * @throws CacheException if there is a problem getting the value for the key.
     * @return The associated value if found else null.
     */
    V get(K key) throws CacheException;

    /**
     * Returns the value associated with the specified key without affecting any locality/store/cache policies. This
     * prevents items that wouldn't normally be fetched by this locality from being fetched into the remote cache. It
     * also prevents items that would normally not be fetched from a store from being fetched into the cache API.
     *
     * @param key The key that identifies the specific value (must implement hashCode() and equals()).
     * @throws CacheException if there is a problem peeking at the value for the key.
     * @return The associated value if found else null.
     */
    V peek(K key) throws CacheException;

    /**
     * Removes the specified key and any associated value from the cache.
     *
     * @param key The key that identifies the specific entry to remove (must implement hashCode() and equals()).
     * @throws CacheException if there is a problem removing the entry.
     */
    void remove(K key) throws CacheException;

    /**
     * Clears the cache directly with the method or through an asynchronous background mechanism.
     *
     * @throws CacheException if the cache is closed or there is a problem clearing the cache.
     */
    void clear() throws CacheException;

    /**
     * Returns whether the cache has been opened or closed.
     *
     * @return true if this cache is open else false.
     */
    boolean isOpen();

    /**
     * Closes, clears, and releases all resources related to this cache
     * including memory, cluster membership, etc. Once closed, this cache is
     * destroyed.
     *
     * @throws CacheException if the cache is already closed.
     */
    void close() throws CacheException;

}
