/*
 * Serializable entry keyed by node address and procUid; its DID list can be read and replaced, but
 * the two keys have no setters.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;

import java.io.Serializable;
import java.util.List;

public interface Module extends Serializable {

    String getNodeAddress();

    String getProcUid();

    List<Did> getDids();

    void setDids(List<Did> dids);
}
