/*
 * Unchecked exception, so methods may throw it without declaring it; the four constructors forward
 * message and cause unchanged to RuntimeException for subclasses to call through super.
 */
package com.melbevan.etis.runtime.services.common.exceptions;

/**
 * Base of the runtime's unchecked exceptions.
 */
public class FordEtisRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1597311032288841934L;

    public FordEtisRuntimeException() {
        super();
    }

    public FordEtisRuntimeException(String message) {
        super(message);
    }

    public FordEtisRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public FordEtisRuntimeException(Throwable cause) {
        super(cause);
    }
}
