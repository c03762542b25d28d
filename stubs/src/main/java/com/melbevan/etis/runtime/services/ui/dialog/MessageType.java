package com.melbevan.etis.runtime.services.ui.dialog;

/**
 * Stand-in for the host runtime's dialog message types (the host runtime is not in this code base).
 */
public enum MessageType {
    INFO, ERROR, YESNO_QUESTION, YESNOCANCEL_QUESTION
}
