package com.melbevan.fdrs.comms.rnd.model.diag.del.pojo;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;

/**
 * <code>MDXToODXImpl</code> maps an MDX entry of a diagnostic
 * deliverable to its ODX entry.
 */

public class MDXToODXImpl implements MDXToODX
{

    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 7432287234205033314L;

    private String mdx;
    private String  odx;

    /**
     * Constructs a new MDXToODXImpl.
     * @param mdx the MDX entry
     * @param odx the ODX entry
     */

    public MDXToODXImpl (final String mdx , final String odx)
    {
        // Values are stored unchecked, so null is allowed. This class keeps Object's equals, so
        // two instances with the same values are not equal.
        this.mdx = mdx;
        this.odx = odx;
    }

    @Override
    public String getMDX()
    {
        return mdx;
    }

    @Override
    public String getODX()
    {
        return odx;
    }

}// end class MDXToODXImpl
