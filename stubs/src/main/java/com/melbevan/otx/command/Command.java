package com.melbevan.otx.command;

/**
 * Stand-in for the host runtime's command (the host runtime is not in this code base): a request
 * to a service, answered by execute.
 */
public interface Command<T> {

    T execute();
}
