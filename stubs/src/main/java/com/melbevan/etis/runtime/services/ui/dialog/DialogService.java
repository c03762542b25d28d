package com.melbevan.etis.runtime.services.ui.dialog;

import com.melbevan.standin.StandInHost;

import java.util.Arrays;

/**
 * Stand-in for the host runtime's dialog service (the host runtime is not in this code base): each
 * question is answered as a user would, with the next answer that the setting file of
 * {@link StandInHost} gives under the dialog's message (the index of the button).
 */
public class DialogService {

    public void messageDialog(String title, String message, MessageType type) {
        StandInHost.trace("dialog " + type + " " + title + ": " + message);
    }

    public int choiceDialog(String title, String message, MessageType type, String[] choices) {
        int choice = ((Number) StandInHost.answer(message)).intValue();
        StandInHost.trace("dialog " + title + ": " + message + " " + Arrays.toString(choices) + " -> " + choice);
        return choice;
    }

    public int confirmDialog(String title, String message, MessageType type) {
        int choice = ((Number) StandInHost.answer(message)).intValue();
        StandInHost.trace("dialog " + title + ": " + message + " -> " + choice);
        return choice;
    }
}
