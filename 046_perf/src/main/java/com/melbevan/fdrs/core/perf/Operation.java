/*
 * Timed unit of work, keyed by module and operation ids, with lifecycle methods.
 */
package com.melbevan.fdrs.core.perf;

public interface Operation {
    public String getOperationId();

    public String getParentOperationId();

    public String getModuleId();

    public OperationState getState();

    /**
     * OperationManager treats this as an absolute epoch-millisecond deadline; -1 marks no timeout.
     */
    public long getTimeout();

    public int getDuration();

    public void start();

    public void track();

    public void succeed();

    public void fail();

    public void fail(String reason);

    public void abort();

    public void timeout();
}
