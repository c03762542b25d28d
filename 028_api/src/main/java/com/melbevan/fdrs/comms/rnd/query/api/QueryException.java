package com.melbevan.fdrs.comms.rnd.query.api;

/**
 * Base of the exceptions raised while creating or executing a Query.
 */
public class QueryException extends Exception {

    private static final long serialVersionUID = 2906123489461092853L;

    public QueryException() {
        super();
    }

    public QueryException(String message) {
        super(message);
    }

    public QueryException(String message, Throwable cause) {
        super(message, cause);
    }

    public QueryException(Throwable cause) {
        super(cause);
    }
}
