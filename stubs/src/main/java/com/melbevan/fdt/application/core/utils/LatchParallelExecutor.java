package com.melbevan.fdt.application.core.utils;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenVariable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the application framework's latch executor (the host runtime is not in this code
 * base): runExecutors starts as many waiters on the screen as the latch counts, side by side, and
 * returns once all have seen it closed.
 */
public class LatchParallelExecutor {

    private final int latchCount;
    private final ExecutorService executors;

    public LatchParallelExecutor(int latchCount) {
        this.latchCount = latchCount;
        this.executors = Executors.newFixedThreadPool(latchCount);
    }

    public void runExecutors(ScreenVariable screen, GuardedValue<?>... values) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(latchCount);
        for (int i = 0; i < latchCount; i++) {
            executors.execute(() -> {
                try {
                    screen.getValue().awaitClosed();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    latch.countDown();
                }
            });
        }
        latch.await();
    }

    public void closeExecutors() {
        executors.shutdownNow();
    }
}
