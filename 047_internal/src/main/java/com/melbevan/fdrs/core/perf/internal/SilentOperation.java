/*
 * An OperationImpl whose trace logging is switched off, while timing, state changes, monitoring
 * and the OperationManager tracking and release calls still run as in the parent.
 */
package com.melbevan.fdrs.core.perf.internal;

class SilentOperation extends OperationImpl {

	protected SilentOperation(String moduleId, String operationId, String parentId, long timeout, String user, String vin, String vehicleModel, String applicationClient) {
		super(moduleId, operationId, parentId, timeout, user, vin, vehicleModel, applicationClient);
	}

	/**
	 * @see com.melbevan.fdrs.core.perf.internal.OperationImpl#log(String)
	 */
	@Override
	synchronized protected void log(String reason) {
		/* do nothing */
	}

}
