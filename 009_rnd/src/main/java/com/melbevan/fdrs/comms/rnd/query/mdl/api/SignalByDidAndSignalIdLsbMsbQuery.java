/*
 * Query for one signal, picked by did, signal id and the sub-field Lsb and Msb values.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.masterlists.Signal;

public interface SignalByDidAndSignalIdLsbMsbQuery
        extends
        Query<Signal, DidAndSignalIdLsbMsbFilter> {
}
