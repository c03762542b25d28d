package com.melbevan.fdrs.comms.rnd.model.diag.del.api;

import java.io.Serializable;

/**
 * <code>MoidrefProcUidMDX</code> class maintains a cross reference to a diagnostic
 * deliverable that provides the uid for each MDX file
 */

public interface MoidrefProcUidMDX extends Serializable
{
    /**
     * MoidrefProcUidMDXImpl takes its constructor arguments in the order procUid, uid, moidref,
     * which differs from the getter order here.
     */
    String getUid();
    String getProcUid();
    String getMoidref();
}// end interface MoidrefProcUidMDX
