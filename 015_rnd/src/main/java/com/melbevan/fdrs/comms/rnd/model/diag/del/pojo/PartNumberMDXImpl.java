package com.melbevan.fdrs.comms.rnd.model.diag.del.pojo;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;

/**
 * <code>PartNumberMDXImpl</code> class maintains a cross reference to a diagnostic
 * deliverable that provides the part nr for each MDX file
 */

public class PartNumberMDXImpl implements PartNumberMDX {

    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = -2391564719666417944L;

    /**
     * Both fields stay null when the no-argument constructor is used.
     */
    private String partNumber;
    private String mdx;

    /**
     * Constructs a new PartNumberMDXImpl.
     */
    public PartNumberMDXImpl() {
    }

    /**
     * Constructs a new PartNumberMDXImpl
     * @param partNumber the part number
     * @param mdx the MDX entry
     */
    public PartNumberMDXImpl(final String partNumber, final String mdx) {
        // Values are stored unchecked. Equality is by identity because equals is not overridden.
        this.partNumber = partNumber;
        this.mdx = mdx;
    }

    @Override
    public String getPartNumber() {
        return partNumber;
    }

    @Override
    public String getMdx() {
        return mdx;
    }

}// end class PartNumberMDXImpl
