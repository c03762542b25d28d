package com.melbevan.otx.api.complextool.exceptions;

/**
 * Stand-in for the OTX complex-tool API's exception (the host runtime is not in this code base).
 */
public class ComplexToolException extends Exception {

    public ComplexToolException(String message) {
        super(message);
    }
}
