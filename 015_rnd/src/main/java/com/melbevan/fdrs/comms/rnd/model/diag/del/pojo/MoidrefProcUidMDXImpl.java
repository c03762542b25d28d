package com.melbevan.fdrs.comms.rnd.model.diag.del.pojo;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;

/**
 * <code>MoidrefProcUidMDX</code> class maintains a cross reference to a diagnostic
 * deliverable that provides the UID for each MDX file
 */

public class MoidrefProcUidMDXImpl implements MoidrefProcUidMDX
{

    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 3097351339557444396L;

    private String procUid;
    private String  uid;
    private String  moidref;


    /**
     * Constructs a new MoidrefProcUidMDX
     * @param procUid the procedure UID
     * @param uid the UID
     * @param moidref the moidref
     */

    public MoidrefProcUidMDXImpl(final String procUid, final String uid, final String moidref)
    {
        // The arguments are assigned by name, so procUid comes first here even though getUid is
        // declared first.
        this.procUid = procUid;
        this.uid = uid;
        this.moidref = moidref;
    }

    @Override
    public String getUid()
    {
        return uid;
    }

    @Override
    public String getProcUid()
    {
        return procUid;

    }

    @Override
    public String getMoidref()
    {
        return moidref;
    }


}// end class MoidrefProcUidMDXImpl
