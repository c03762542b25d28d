package com.melbevan.fdrs.comms.rnd.store.api;

/**
 * An object could not be serialised to, or deserialised from, its stored bytes.
 */
public class SerialisationException extends ObjectStoreException {

    private static final long serialVersionUID = 6170254139855270473L;

    public SerialisationException() {
        super();
    }

    public SerialisationException(String message) {
        super(message);
    }

    public SerialisationException(String message, Throwable cause) {
        super(message, cause);
    }

    public SerialisationException(Throwable cause) {
        super(cause);
    }
}
