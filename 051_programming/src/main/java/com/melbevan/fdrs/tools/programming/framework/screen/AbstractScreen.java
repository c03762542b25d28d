/*
 * Base for screens that do their UI work on a separate thread while the caller blocks: showScreen
 * starts a thread that runs doScreen and joins it. Because of the join, anything a subclass stores
 * in fields during doScreen is visible to the caller once showScreen returns. Subclasses also
 * share a command invoker and a helper that runs a latch executor and always closes it.
 */
package com.melbevan.fdrs.tools.programming.framework.screen;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenVariable;
import com.melbevan.fdt.application.core.utils.LatchParallelExecutor;
import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.command.invoker.CommandInvoker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractScreen implements Runnable {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractScreen.class);
    private Thread thread;
    /**
     * Fetched once, when each screen object is constructed.
     */
    protected final CommandInvoker commandInvoker = CommandHelper.getCommandInvoker();

    @Override
    public void run() {
        doScreen();
    }

    public void showScreen() {
        // Only one thread is ever created per instance; a later call finds it already finished, so
        // join returns at once and doScreen does not run again.
        if (thread == null) {
            thread = new Thread(this, "ModuleProgramming-screen");
            thread.start();
        }

        boolean interrupted = false;
        while (true) {
            try {
                thread.join();
                break;
            } catch (InterruptedException e) {
                // An interrupt does not end this wait; it is restored once the screen thread has finished.
                interrupted = true;
                LOG.error("waitForThread was interrupted");
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    protected abstract void doScreen();

    protected void runLatchParallelExecutor(int latchCount, ScreenVariable screenName,
            GuardedValue<?>... args) throws InterruptedException {
        LatchParallelExecutor runExecutors = new LatchParallelExecutor(latchCount);
        try {
            runExecutors.runExecutors(screenName, args);
        } finally {
            runExecutors.closeExecutors();
        }
    }
}
