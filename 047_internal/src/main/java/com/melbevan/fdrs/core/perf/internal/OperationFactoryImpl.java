/*
 * Builds operations and hands out the sequence numbers that each OperationImpl takes as its
 * internal id on every init. The silent flag picks the variant that skips trace logging. init
 * re-initialises an existing OperationImpl in place.
 */
package com.melbevan.fdrs.core.perf.internal;

import com.melbevan.fdrs.core.perf.Operation;
import com.melbevan.fdrs.core.perf.OperationFactory;

import java.util.concurrent.atomic.AtomicInteger;

public class OperationFactoryImpl implements OperationFactory {
	
	/**
	 * This counter is static, so every factory instance draws from it. It starts at 1,
	 * getAndIncrement keeps ids distinct across threads, and after Integer.MAX_VALUE it wraps to
	 * negative values.
	 */
	private static final AtomicInteger SEQ_NUM = new AtomicInteger(1);
	
	protected static long getNextId() {
		return SEQ_NUM.getAndIncrement();
	}

	/* (non-Javadoc)
	 * @see com.melbevan.fdrs.core.perf.OperationFactory#build(java.lang.String, java.lang.String, java.lang.String, long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)
	 */
	@Override
	public Operation build(String moduleId, String operationId, String parentOperationId, long timeout, String user, String vin, String vehicleModel, String applicationClient, boolean silent) {
		// SilentOperation differs from OperationImpl only in writing no trace line.
		return silent ? new SilentOperation(moduleId, operationId, parentOperationId, timeout, user, vin, vehicleModel, applicationClient) : new OperationImpl(moduleId, operationId, parentOperationId, timeout, user, vin, vehicleModel, applicationClient);
	}

	@Override
	public void init(Operation op, String moduleId, String operationId, String parentOperationId, long timeout, String user, String vin, String vehicleModel, String applicationClient) {
		if (op instanceof OperationImpl) {
			((OperationImpl)op).init(moduleId, operationId, parentOperationId, timeout, user, vin, vehicleModel, applicationClient);
		} else {
			// Only OperationImpl and its subclasses can be re-initialised. Any other Operation,
			// and null, fails the instanceof test and is rejected.
			throw new IllegalArgumentException("");
		}
	}

}
