/*
 * Primary key under the global version key id with an empty key byte array, which also carries an
 * int unique id set at construction.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

public class VersionKey extends AbstractPrimaryKey {

    private int uniqueId;

    public VersionKey(int uniqueId) {
        super(KeyId.KEY_GLOBAL_VERSION_PRIMARY_ID.getId(), new byte[0]);
        this.uniqueId = uniqueId;
    }

    public int getUniqueId() {
        return uniqueId;
    }

}
