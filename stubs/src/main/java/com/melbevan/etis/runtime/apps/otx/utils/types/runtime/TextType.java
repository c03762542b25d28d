package com.melbevan.etis.runtime.apps.otx.utils.types.runtime;

/**
 * Stand-in for the OTX runtime's text type (the host runtime is not in this code base).
 */
public enum TextType {
    NORMAL, NOTICE
}
