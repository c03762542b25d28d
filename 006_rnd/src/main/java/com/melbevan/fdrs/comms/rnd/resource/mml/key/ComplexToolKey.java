/*
 * Key for ComplexTool resources; every instance is built from the same fixed text
 * "MMLM|ComplexTool".
 */
package com.melbevan.fdrs.comms.rnd.resource.mml.key;

import com.melbevan.fdrs.comms.rnd.store.api.AsciiStringKey;

/** Identifying key for a <code>ComplexTool</code>. */
public class ComplexToolKey extends AsciiStringKey {

    public ComplexToolKey() {
        super("MMLM|ComplexTool");
    }

}
