package com.melbevan.service.application.model;

/**
 * Stand-in for the application service's error severities (the service is not in this code base).
 */
public enum Severity {
    LOW
}
