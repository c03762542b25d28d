/*
 * Checks the operation lifecycle states reached through OperationManager, and that monitoring
 * moves an operation left running to TIMED_OUT. Monitoring must still do this after the bundle's
 * Activator is stopped and started again. The class also checks that a debug request gets a
 * different class than a plain one, and that tracking an operation with no timeout leaves it
 * running. The framework is started once for all tests.
 */
package com.melbevan.fdrs.core.perf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.melbevan.fdrs.core.perf.internal.Activator;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OperationManagerTest {

    @BeforeAll
    static void start() throws Exception {
        TestFramework.start();
    }

    @Test
    void operationsChangeStateThroughTheirLifecycle() {
        // The third argument is a timeout, set long here so monitoring cannot end the operation
        // during the checks.
        Operation op = OperationManager.getOperation("test", "succeed", 60000);
        assertEquals(OperationState.INIT, op.getState());
        op.start();
        assertEquals(OperationState.RUNNING, op.getState());
        op.succeed();
        assertEquals(OperationState.SUCCEEDED, op.getState());

        // The two-argument overload gives no timeout.
        op = OperationManager.getOperation("test", "fail");
        op.start();
        op.fail("broken");
        assertEquals(OperationState.FAILED, op.getState());

        op = OperationManager.getOperation("test", "abort");
        op.start();
        op.abort();
        assertEquals(OperationState.ABORTED, op.getState());
    }

    @Test
    void monitoringTimesOutAnOperationLeftRunning() throws Exception {
        // 200 is the timeout argument, and the loop below polls every 100 ms for at most 50
        // rounds, about 5 s, before the state is asserted.
        Operation op = OperationManager.getOperation("test", "slow", 200);
        op.start();
        for (int i = 0; i < 50 && op.getState() == OperationState.RUNNING; i++) {
            Thread.sleep(100);
        }
        assertEquals(OperationState.TIMED_OUT, op.getState());
    }

    @Test
    void monitoringTimesOutAnOperationAfterTheBundleRestarts() throws Exception {
        // A fresh Activator is stopped and started with a null context, then the timeout check is
        // run again, so monitoring must resume after a restart.
        Activator bundle = new Activator();
        bundle.stop(null);
        bundle.start(null);
        monitoringTimesOutAnOperationLeftRunning();
    }

    @Test
    void aDebugRequestGetsNoPooledOperation() {
        // The pooled operation is finished first, so it could be handed out again by the later
        // requests.
        Operation pooled = OperationManager.getOperation("test", "pooled");
        pooled.start();
        pooled.succeed();
        Operation debug = OperationManager.getOperation("test", "debug", true);
        // The debug request (true) must yield a different class than the plain request.
        assertNotEquals(OperationManager.getOperation("test", "plain").getClass(), debug.getClass());
    }

    @Test
    void trackingAnOperationWithoutTimeoutLeavesItRunning() {
        Operation op = OperationManager.getOperation("test", "untimed");
        op.start();
        // With no timeout, track() leaves the operation RUNNING.
        op.track();
        assertEquals(OperationState.RUNNING, op.getState());
        // succeed() ends the operation, so it is not left running.
        op.succeed();
    }
}
