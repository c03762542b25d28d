package com.melbevan.fdrs.tools.programming.framework;

/**
 * Interface to be implemented by each strategy.
 */
public interface ProgrammingStrategy {
    /**
     * Implementations carry out one programming flow.
     */
    void run();

    /**
     * Ends the flow and its comms session.
     */
    void stop();
}
