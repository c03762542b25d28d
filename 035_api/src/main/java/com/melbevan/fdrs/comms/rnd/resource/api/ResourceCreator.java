/*
 * Write side of a resource: it stores objects under primary keys and links secondary keys to
 * primary keys. Each put can reject a duplicate key, a bad key or misuse of the resource through
 * its declared exceptions.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

/** ObjectStore Resource interface. */
public interface ResourceCreator extends Resource {

    boolean isValidating();

    <T> void putPrimaryKey(ResourceKey primaryKey, T object)
        throws ResourceKeyDuplicateException, ResourceKeyException, ResourceUseException, ResourceException;

    <T> void putPrimaryKey(ResourceKey primaryKey, T object, boolean isAdapted)
        throws ResourceKeyDuplicateException, ResourceKeyException, ResourceUseException, ResourceException;

    /**
     * Unlike the primary-key puts, this also declares ResourceKeyNotFoundException, since the
     * primary key it links to may not exist.
     */
    void putSecondaryKey(ResourceKey secondaryKey, ResourceKey primaryKey)
        throws ResourceKeyDuplicateException, ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException,
               ResourceException;

    <T> void putPrimaryKeyMdl2(ResourceKey primaryKey, T object)
        throws ResourceKeyDuplicateException, ResourceKeyException, ResourceUseException, ResourceException;
}
