package com.melbevan.fdrs.core.perf;

public interface OperationFactory {
    /**
     * Used only when the pool is empty. timeoutInMillis is -1 when the caller gave no timeout.
     */
    public Operation build(String moduleId, String operationId, String parentOperationId,
                long timeoutInMillis, String userToken, String vin, String vehicleModel, String applicationClient, boolean debug);

    /**
     *
     * Init will allow an operation with no data to be reinitalized
     *
     * @param operation
     * @param moduleId
     * @param operationId
     * @param parentOperationId
     * @param timeoutInMillis
     * @param userToken
     * @param vin
     * @param vehicleModel
     * @param applicationClient
     */
    public void init(Operation operation, String moduleId, String operationId, String parentOperationId,
                long timeoutInMillis, String userToken, String vin, String vehicleModel, String applicationClient);
}
