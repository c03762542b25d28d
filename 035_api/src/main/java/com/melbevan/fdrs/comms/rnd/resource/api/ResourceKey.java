/*
 * Keys for looking up objects in a resource. They extend the object store key with a kind and a
 * numeric id, and the nested KeyType derives each kind's behaviour from two flags.
 */
package com.melbevan.fdrs.comms.rnd.resource.api;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreKey;

/**
 * Unique Resource Key interface (resoure 'indexes', 'keys', etc).
 */
public interface ResourceKey extends ObjectStoreKey {

    /** Resource key types. */
    enum KeyType {
        PRIMARY (true, false),
        UNIQUE (true, true),
        DUPLICATE (false, true);

        private final boolean uniqueKey;
        private final boolean indirectKey;

        private KeyType(boolean uniqueKey, boolean indirectKey) {
            this.uniqueKey = uniqueKey;
            this.indirectKey = indirectKey;
        }

        /**
         * Only PRIMARY is unique and direct. PRIMARY (true,false) gives true, while UNIQUE
         * (true,true) and DUPLICATE (false,true) give false.
         */
        public boolean isPrimaryKey() {
            return (uniqueKey & !indirectKey);
        }

        public boolean isUniqueKey() {
            return uniqueKey;
        }

        public boolean isIndirectKey() {
            return indirectKey;
        }
    }

    KeyType getKeyType();

    int getKeyId();

    int getKeyIdByteSize();
}
