package com.melbevan.fdrs.comms.rnd.model.diag.del.api;

import java.io.Serializable;

/**
 * <code>MDXToODX</code> maps an MDX entry of a diagnostic
 * deliverable to its ODX entry.
 */
public interface MDXToODX extends Serializable
{
    /**
     * The getter is named getMDX here but getMdx in PartNumberMDX. Keep each name as it is when
     * implementing.
     */
    String getMDX();
    String getODX();
}// end interface MDXToODX
