package com.melbevan.fdt.application.core.utils;

import com.melbevan.fdt.hmi.core.commands.CommandHelper;
import com.melbevan.otx.command.Command;

/**
 * Stand-in for the application framework's command utility (the host runtime is not in this code
 * base): invokes through the one command invoker.
 */
public final class CommandUtil {

    private CommandUtil() {
    }

    public static <T> T invokeCommand(Command<T> command) {
        return CommandHelper.getCommandInvoker().invoke(command);
    }
}
