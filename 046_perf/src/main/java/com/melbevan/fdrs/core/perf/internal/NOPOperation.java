/*
 * Operation that records nothing: its lifecycle methods are empty and its getters return fixed
 * values. OperationManager returns one shared instance when no factory is set or no tracked
 * operation matches a key.
 */
package com.melbevan.fdrs.core.perf.internal;

import com.melbevan.fdrs.core.perf.Operation;
import com.melbevan.fdrs.core.perf.OperationState;

public class NOPOperation implements Operation {

    @Override
    public String getOperationId() {
        return null;
    }

    @Override
    public String getParentOperationId() {
        return null;
    }

    @Override
    public String getModuleId() {
        return null;
    }

    @Override
    public OperationState getState() {
        return OperationState.INIT;
    }

    @Override
    public long getTimeout() {
        // Returning -1 makes OperationManager.release skip removal from the monitoring queue.
        return -1;
    }

    @Override
    public int getDuration() {
        return -1;
    }

    @Override
    public void start() {

    }

    @Override
    public void succeed() {

    }

    @Override
    public void fail() {

    }

    @Override
    public void fail(String reason) {

    }

    @Override
    public void abort() {

    }

    @Override
    public void timeout() {

    }

    @Override
    public void track() {

    }

}
