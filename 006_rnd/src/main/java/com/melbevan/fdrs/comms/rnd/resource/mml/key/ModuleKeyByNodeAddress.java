/*
 * Wraps a node address in a key whose text is "MMLM|" followed by that address.
 */
package com.melbevan.fdrs.comms.rnd.resource.mml.key;

import com.melbevan.fdrs.comms.rnd.store.api.AsciiStringKey;

/** Identifying <em>non-unique</em> key for a <code>Module</code>. */
public class ModuleKeyByNodeAddress extends AsciiStringKey {

    private String address;

    public ModuleKeyByNodeAddress(String address) {
        // A null address gives the text "MMLM|null", because Java string concatenation renders
        // null that way.
        super("MMLM|" + address);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

}
