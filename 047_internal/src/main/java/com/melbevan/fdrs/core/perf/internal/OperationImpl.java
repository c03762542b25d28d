/*
 * Times one operation and writes a tab-separated trace line at each state change. start stamps the
 * start time, sets RUNNING and, when the timeout is positive, passes the operation to
 * OperationManager.monitor. succeed, fail and abort stamp the stop time, set their final state,
 * log, then call stopTracking and release. timeout does the same only while RUNNING. All reads and
 * transitions of state and times are synchronized on the instance.
 */
package com.melbevan.fdrs.core.perf.internal;

import com.melbevan.fdrs.core.perf.Operation;
import com.melbevan.fdrs.core.perf.OperationManager;
import com.melbevan.fdrs.core.perf.OperationState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperationImpl implements Comparable<Operation>, Operation {
	/** Logger for this class */
    private static Logger logger = LoggerFactory.getLogger(OperationImpl.class);
    
	private String moduleId;
	private String operationId;
	/**
	 * Drawn anew from the factory sequence on every init, so a re-initialised operation gets a new
	 * id even if operationId is unchanged.
	 */
	private long internalId;
	private String parentId;
	private OperationState state;
	/**
	 * timeout is a span in milliseconds added to startTime. startTime and stopTime hold -1 until
	 * they are stamped.
	 */
	protected long timeout;
	protected long startTime;
	private long stopTime;
	private String user;
	private String vin;
	private String applicationClient;
	private String vehicleModel;

	protected OperationImpl(String moduleId, String operationId, String parentId, long timeout, String user, String vin, String vehicleModel, String applicationClient) {
		init(moduleId, operationId, parentId, timeout, user, vin, vehicleModel, applicationClient);
	}

	protected void init(String moduleId, String operationId, String parentId, long timeout, String user, String vin, String vehicleModel, String applicationClient) {
		this.moduleId = moduleId;
		this.operationId = operationId;
		this.internalId = OperationFactoryImpl.getNextId();
		this.parentId = parentId;
		this.timeout = timeout;
		this.state = OperationState.INIT;
		this.startTime = -1L;
		this.stopTime = -1L;
		this.user = user;
		this.vin = vin;
		this.vehicleModel = vehicleModel;
		this.applicationClient = applicationClient;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#getOperationId()
	 */
	@Override
	public String getOperationId() {
		return operationId;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#getParentOperationId()
	 */
	@Override
	public String getParentOperationId() {
		return parentId;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#getModuleId()
	 */
	@Override
	public String getModuleId() {
		return moduleId;
	}
	
	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#getState()
	 */
	@Override
	public synchronized OperationState getState() {
		return state;
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#getTimeout()
	 */
	@Override
	public synchronized long getTimeout() {
		// Returns the absolute deadline, not the span. For example, startTime 1000 and timeout 500
		// give 1500. Before start, startTime is -1, so the result is timeout minus 1.
		return startTime + timeout;
	}

	@Override
	public synchronized int getDuration() {
		// Stays 0 until both stamps are set. toIntExact throws ArithmeticException if the gap
		// exceeds the int range.
		return startTime >= 0L && stopTime >= 0L ? Math.toIntExact(stopTime - startTime) : 0;
	}


	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#start()
	 */
	@Override
	public synchronized void start() {
		this.startTime = System.currentTimeMillis();
		this.state = OperationState.RUNNING;
		// Operations with a zero or negative timeout are never handed to the monitor.
		if (timeout > 0) {
			OperationManager.monitor(this);
		}
		log();
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#track()
	 */
	@Override
	public synchronized void track() {
		// With no positive timeout, the operation is not tracked.
		if (timeout <= 0L) {
			OperationManager.stopTracking(this);
		} else {
			OperationManager.startTracking(this);
		}
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#succeed()
	 */
	@Override
	public synchronized void succeed() {
		// The stop time is stamped before log, so the trace line carries the elapsed time. Each
		// terminal method keeps this order.
		setTimestamps();
		state = OperationState.SUCCEEDED;
		log();
		OperationManager.stopTracking(this);
		OperationManager.release(this);
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#fail()
	 */
	@Override
	public synchronized void fail() {
		setTimestamps();
		state = OperationState.FAILED;
		log();
		OperationManager.stopTracking(this);
		OperationManager.release(this);
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#fail(java.lang.String)
	 */
	@Override
	public synchronized void fail(String reason) {
		setTimestamps();
		state = OperationState.FAILED;
		log(reason);
		OperationManager.stopTracking(this);
		OperationManager.release(this);
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#abort()
	 */
	@Override
	public synchronized void abort() {
		setTimestamps();
		state = OperationState.ABORTED;
		log();
		OperationManager.stopTracking(this);
		OperationManager.release(this);
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.Operation#timeout()
	 */
	@Override
	public synchronized void timeout() {
		// Only a running operation becomes TIMED_OUT. An operation that has already finished only
		// stops being tracked, with no state change or log line.
		if (state == OperationState.RUNNING) {
			setTimestamps();
			state = OperationState.TIMED_OUT;
			log();
			OperationManager.release(this);
		}
		OperationManager.stopTracking(this);
	}

	private void setTimestamps() {
		this.stopTime = System.currentTimeMillis();
		// When an operation ends without start, startTime is set equal to stopTime, so its
		// duration and logged elapsed time are 0.
		if (startTime < 0L) {
			startTime = stopTime;
		}
	}

	/**
	 * This goes through log(String), so a subclass that overrides that one method silences both
	 * forms.
	 */
	protected void log() {
		log("");
	}
	
	protected synchronized void log(String reason) {
		// Uses the same rule as getDuration but stays long. For example, start 1000 and stop 1250
		// log an elapsed time of 250.
		long elapsed = startTime >= 0L && stopTime >= 0L ? stopTime - startTime : 0L;
		logger.trace("{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}\t{}", user, vin, vehicleModel, moduleId, parentId, operationId, internalId, state, startTime, stopTime, timeout, elapsed, applicationClient, reason);
	}

	@Override
	public int compareTo(Operation o) {
		// Sorts by deadline, so an operation due sooner comes first.
		return Long.compare(this.getTimeout(), o.getTimeout());
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

}
