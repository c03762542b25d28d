package com.melbevan.service.application.model;

/**
 * Stand-in for the application service's application states (the service is not in this code
 * base).
 */
public enum ApplicationState {
    ERROR;

    public boolean isUnsuccessfulEndState() {
        return this == ERROR;
    }
}
