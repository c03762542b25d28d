/*
 * Read-only contract that exposes lists of Signal and Command entries. Unlike the entry types, it
 * does not extend Serializable.
 */
package com.melbevan.fdrs.masterlists;

import java.util.List;

public interface MasterDidList {
   List<Signal> getSignals();
   List<Command> getCommands();
}
