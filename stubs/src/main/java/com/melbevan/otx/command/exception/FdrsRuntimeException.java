package com.melbevan.otx.command.exception;

/**
 * Stand-in for the host runtime's command exception (the host runtime is not in this code base).
 */
public class FdrsRuntimeException extends RuntimeException {

    public FdrsRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
