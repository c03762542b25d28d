package com.melbevan.etis.runtime.apps.otx.utils.types.runtime;

/**
 * Stand-in for the OTX runtime's text category (the host runtime is not in this code base).
 */
public enum TextCategory {
    PARA, LISTITEM
}
