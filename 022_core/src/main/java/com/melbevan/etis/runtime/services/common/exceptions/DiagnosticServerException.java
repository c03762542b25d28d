/*
 * Checked exception, so callers must catch or declare it; its four constructors forward message
 * and cause unchanged to Exception, and the cause forms keep the underlying failure reachable
 * through getCause.
 */
package com.melbevan.etis.runtime.services.common.exceptions;

/**
 * Raised when diagnostic server data cannot be read or used.
 */
public class DiagnosticServerException extends Exception {

    private static final long serialVersionUID = -703360945132870221L;

    public DiagnosticServerException() {
        super();
    }

    public DiagnosticServerException(String message) {
        super(message);
    }

    public DiagnosticServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public DiagnosticServerException(Throwable cause) {
        super(cause);
    }
}
