package com.melbevan.etis.runtime.apps.otx.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the OTX runtime's parallel executor (the host runtime is not in this code base):
 * runs up to the given number of tasks at the same time and waits for them all.
 */
public class ParallelExecutor {

    private final ExecutorService executors;

    public ParallelExecutor(int parallelTasks) {
        executors = Executors.newFixedThreadPool(parallelTasks);
    }

    public void execute(Runnable task) {
        executors.execute(task);
    }

    public void waitForAllToComplete() throws InterruptedException {
        executors.shutdown();
        executors.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
    }
}
