package com.melbevan.service.application.model;

/**
 * Stand-in for the application service's application status (the service is not in this code
 * base).
 */
public class ApplicationStatus {

    private final ApplicationState state;
    private final Severity severity;
    private final String message;

    public ApplicationStatus(ApplicationState state, Severity severity, String message) {
        this.state = state;
        this.severity = severity;
        this.message = message;
    }

    public ApplicationState getState() {
        return state;
    }
}
