/*
 * Lets a parsed object receive the source line it came from.
 */
package com.melbevan.fdrs.core.odx.decoder;

public interface LineNumber {
    void setLineNumber(int lineNumber);
}
