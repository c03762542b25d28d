/*
 * Lifecycle states an operation reports; NOPOperation always reports INIT.
 */
package com.melbevan.fdrs.core.perf;

public enum OperationState {
    INIT, RUNNING, SUCCEEDED, FAILED, ABORTED, TIMED_OUT;
}
