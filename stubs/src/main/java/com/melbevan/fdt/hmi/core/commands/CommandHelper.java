package com.melbevan.fdt.hmi.core.commands;

import com.melbevan.otx.command.invoker.CommandInvoker;

import org.osgi.framework.BundleContext;

/**
 * Stand-in for the HMI framework's command helper (the host runtime is not in this code base):
 * holds the one command invoker.
 */
public final class CommandHelper {

    private static CommandInvoker commandInvoker;

    private CommandHelper() {
    }

    public static synchronized void createCommandInvoker(BundleContext context) {
        commandInvoker = new CommandInvoker();
    }

    public static synchronized CommandInvoker getCommandInvoker() {
        return commandInvoker;
    }
}
