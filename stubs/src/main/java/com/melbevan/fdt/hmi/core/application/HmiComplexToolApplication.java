/*
 * Runs runApplication, traces any exception instead of rethrowing it, then always calls
 * stopApplication; the stops only trace, and screens go to the UI plug-in.
 */
package com.melbevan.fdt.hmi.core.application;

import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.Screen;
import com.melbevan.etis.runtime.services.ui.UIPlugin;
import com.melbevan.etis.runtime.services.ui.screens.arguments.Argument;
import com.melbevan.otx.api.complextool.exceptions.ComplexToolException;
import com.melbevan.otx.services.application.model.Application;
import com.melbevan.standin.StandInHost;

/**
 * Stand-in for the HMI framework's complex-tool application (the host runtime is not in this code
 * base): run executes runApplication and then stopApplication; screens open through the UI
 * plug-in.
 */
public abstract class HmiComplexToolApplication<T> implements Runnable {

    public abstract Application getApplication() throws ComplexToolException;

    public abstract Application getApplicationQuietly();

    protected abstract void runApplication() throws Exception;

    @Override
    public void run() {
        try {
            runApplication();
        } catch (Exception e) {
            StandInHost.trace("application " + getApplicationQuietly().getProcUid() + " failed: " + e);
        } finally {
            stopApplication();
        }
    }

    public void stopApplication() {
        StandInHost.trace("application " + getApplicationQuietly().getProcUid() + " stopped");
    }

    public void stopAll() {
        StandInHost.trace("application " + getApplicationQuietly().getProcUid() + " stopped all its tasks");
    }

    public Screen openScreen(String name, Argument[] arguments) {
        return UIPlugin.getDefault().openScreen(name, arguments);
    }
}
