/*
 * Holds one module's node address, kept both as the given hex text and as its parsed int value,
 * plus two boolean flags set after construction; PMIOptimizedPathScreen passes lists of these
 * through OtxVariableConverter to show them.
 */
package com.melbevan.fdrs.tools.programming.framework.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(value = "URF_UNREAD_FIELD")
public class ModuleUpdateData {

    private final int nodeAddress;
    private final String nodeAddressHex;
    private boolean snMismatch;
    private boolean selected;

    public ModuleUpdateData(String nodeAddressHex) {
        this.nodeAddressHex = nodeAddressHex;
        // Parsing uses radix 16 with no prefix, so "1A" gives 26; null, "0x1A" or any non-hex text
        // throws NumberFormatException and no object is built.
        this.nodeAddress = Integer.parseInt(nodeAddressHex, 16);
    }

    public void setSnMismatch(boolean snMismatch) {
        this.snMismatch = snMismatch;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getNodeAddressHex() {
        return nodeAddressHex;
    }

    public int getNodeAddress() {
        return nodeAddress;
    }
}
