/*
 * Holds one converter override: an mdxUid string paired with an int converterRef, both fixed at
 * construction. It does not override equals or hashCode, so instances compare by identity.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ConverterOverride;

public class ConverterOverrideImpl extends AbstractMasterlistObject implements ConverterOverride  {

    private static final long serialVersionUID = -3585021453190125740L;
    private final String mdxUid;
    private int converterRef;

    public ConverterOverrideImpl(String mdxUid, int converterRef) {
        this.mdxUid = mdxUid;
        this.converterRef = converterRef;
    }

    public String getMdxUid() {
        return mdxUid;
    }

    public int getConverterRef() {
        return converterRef;
    }

}
