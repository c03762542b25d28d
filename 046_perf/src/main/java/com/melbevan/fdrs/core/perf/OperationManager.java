package com.melbevan.fdrs.core.perf;

import com.melbevan.fdrs.core.perf.internal.NOPOperation;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Static registry that pools, tracks and times out operations. Until setOperationFactory is
 * called, every getOperation returns the shared do-nothing operation.
 */
public class OperationManager {

    private static final int POOL_SIZE = 1000;
    private static final int TRACKED_LIMIT = 250;
    private static final int MONITORING_PERIOD = 1000;

    private static final NOPOperation NOP_OPERATION = new NOPOperation();

    private static final Map<String, String> PROPERTIES = new HashMap<String, String>();

    /**
     * Has no comparator, so its order comes from the operations' natural ordering. Only the head
     * is checked for timeout.
     */
    private static PriorityBlockingQueue<Operation> monitoredOperations = new java.util.concurrent.PriorityBlockingQueue<Operation>();
    private static ConcurrentMap<String, Operation> trackedOperationsMap = new ConcurrentHashMap<String, Operation>();
    private static Queue<Operation> availableOperations = new java.util.concurrent.ConcurrentLinkedQueue<Operation>();
    private static boolean monitoringRunning = false;

    /** Operations built for a debug request: they go back to no pool, so no other request gets them. */
    private static Set<Operation> debugOperations = ConcurrentHashMap.newKeySet();

    private static OperationFactory operationFactory;

    private static volatile String vin = "VIN_NOT_SET";
    private static volatile String user = "User_NOT_SET";
    private static volatile String vehicleModel = "VehicleModel_NOT_SET";
    private static volatile String applicationClient = "Client_NOT_SET";

    private static final Runnable MONITORING_LOOP = new Runnable() {
        @Override
        public void run() {

            try {
                while (monitoringRunning) {
                    long now = System.currentTimeMillis();

                    // Waits MONITORING_PERIOD while nothing is monitored. The interrupt from
                    // stopMonitoring wakes it and ends the thread.
                    Operation op = monitoredOperations.peek();
                    boolean timedOut = false;
                    if (op != null) {
                        // The operation's own lock, taken first as its lifecycle calls do, keeps it
                        // from finishing or being reused between this check and timeout().
                        synchronized (op) {
                            // The timeout is read as an absolute time in epoch milliseconds. An
                            // operation that has timed out is removed from the queue; one that
                            // release already removed is left alone.
                            if (op.getTimeout() < (now) && monitoredOperations.remove(op)) {
                                op.timeout();
                                timedOut = true;
                            }
                        }
                    }
                    if (!timedOut) {
                        // Not yet due, so it stays queued and the thread waits MONITORING_PERIOD
                        // (1000 ms) before checking the head again.
                        // Delay of MONITORING_PERIOD
                        Thread.sleep(MONITORING_PERIOD);
                    }

                }
            }
            catch (InterruptedException ie) {

            }
        }
    };

    private static Thread monitoringThread = new Thread(MONITORING_LOOP, "monitoring-thread");

    private OperationManager() {

    }

    /**
     * A Thread can start only once, so after stopMonitoring the loop runs on a new thread.
     */
    public static void startMonitoring() {
        monitoringRunning = true;
        if (monitoringThread.getState() != Thread.State.NEW) {
            monitoringThread = new Thread(MONITORING_LOOP, "monitoring-thread");
        }
        monitoringThread.setPriority(Thread.MIN_PRIORITY);
        monitoringThread.start();
    }

    public static void setProperty(String key, String value) {
        PROPERTIES.put(key, value);
    }

    public static String getProperty(String key) {
        return PROPERTIES.get(key);
    }

    public static void stopMonitoring() {
        monitoringRunning = false;
        monitoringThread.interrupt();
    }

    public static Operation getOperation(String moduleId, String operationId) {
        return getInternalOperation(moduleId, operationId, null, -1, false);
    }

    public static Operation getOperation(String moduleId, String operationId, boolean debug) {
        return getInternalOperation(moduleId, operationId, null, -1, debug);
    }

    public static Operation getOperation(String moduleId, String operationId, String parentOperationId) {
        return getInternalOperation(moduleId, operationId, parentOperationId, -1, false);
    }

    public static Operation getOperation(String moduleId, String operationId, long timeoutInMillis) {
        return getInternalOperation(moduleId, operationId, null, timeoutInMillis, false);
    }

    public static Operation getOperation(String moduleId, String operationId, String parentOperationId,
            long timeoutInMillis) {
        return getInternalOperation(moduleId, operationId, parentOperationId, timeoutInMillis, false);
    }

    public static Operation retrieveTrackedOperation(String moduleId, String operationId) {

        // The key is moduleId, a dash, then operationId; for example, "ecu" and "read" give
        // "ecu-read".
        String operationKey = moduleId + "-" + operationId;

        Operation trackedOperation = trackedOperationsMap.get(operationKey);
        if (trackedOperation != null) {
            return trackedOperation;
        }
        else {
            // Never returns null, so callers can invoke methods on the result directly.
            return NOP_OPERATION;
        }
    }

    public static void release(Operation operation) {

        // A value of -1 marks an operation that never entered the monitored queue.
        if (operation.getTimeout() != -1) {
            monitoredOperations.remove(operation);
        }

        // At most POOL_SIZE (1000) operations are kept for reuse. Any beyond that, and debug
        // operations, are not pooled.
        if (!debugOperations.remove(operation) && availableOperations.size() < POOL_SIZE) {
            availableOperations.add(operation);
        }
    }

    public static void stopTracking(Operation operation) {
        String operationKey = operation.getModuleId() + "-" + operation.getOperationId();
        trackedOperationsMap.remove(operationKey);
    }

    public static void startTracking(Operation operation) {

        String operationKey = operation.getModuleId() + "-" + operation.getOperationId();

        // An older operation under the same key is aborted before it is replaced.
        Operation previousOperation = trackedOperationsMap.get(operationKey);
        if (previousOperation != null) {
            previousOperation.abort();
        }

        // Once TRACKED_LIMIT (250) or more entries are held, the new operation is not stored.
        if (trackedOperationsMap.size() < TRACKED_LIMIT) {
            trackedOperationsMap.put(operationKey, operation);
        }

    }

    public static void monitor(Operation operation) {
        monitoredOperations.add(operation);
    }

    public static void setUser(String userName) {
        user = userName;
    }

    public static void setVin(String currentVin) {
        vin = currentVin;
    }

    public static void setVehicleModel(String currentVehicleModel) {
        vehicleModel = currentVehicleModel;
    }

    public static void setApplicationClient(String currentApplicationClient) {
        applicationClient = currentApplicationClient;
    }

    private static Operation getInternalOperation(String moduleId, String operationId, String parentOperationId,
            long timeoutInMillis, boolean debug) {
        if (operationFactory == null) {
            return NOP_OPERATION;
        }

        // A pooled operation is reused first, except for a debug request, which the pool's
        // operations were not built for. user, vin, vehicleModel and applicationClient are read at
        // this moment.
        Operation op = debug ? null : availableOperations.poll();
        if (op == null) {
            op = operationFactory.build(moduleId, operationId, parentOperationId, timeoutInMillis, user, vin,
                                                vehicleModel, applicationClient, debug);
            if (debug) {
                debugOperations.add(op);
            }
        }
        else {
            operationFactory.init(op, moduleId, operationId, parentOperationId, timeoutInMillis, user, vin,
                                                vehicleModel, applicationClient);
        }

        return op;
    }

    public static void setOperationFactory(OperationFactory operationFactory) {
        OperationManager.operationFactory = operationFactory;
    }

}
