/*
 * An Operation that records nothing. Its identifiers return null, its state stays INIT, and every
 * lifecycle call returns without timing, logging or calling OperationManager.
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
		// Both timeout and duration report -1, while OperationImpl returns a start-based deadline
		// for timeout and 0 for duration when its timestamps are unset.
		return -1;
	}

	@Override
	public int getDuration() {
		return -1;
	}

	@Override
	public void start() {
		// do nothing
	}

	@Override
	public void succeed() {
		// do nothing
	}

	@Override
	public void fail() {
		// do nothing
	}

	@Override
	public void fail(String reason) {
		// do nothing
	}

	@Override
	public void abort() {
		// do nothing
	}

	@Override
	public void timeout() {
		// do nothing
	}

	@Override
	public void track() {
		// do nothing
	}

}
