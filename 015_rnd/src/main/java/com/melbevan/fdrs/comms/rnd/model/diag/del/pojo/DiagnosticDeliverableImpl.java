/*
 * Holds the three mapping lists of a diagnostic deliverable: part number to MDX, MDX to ODX, and
 * MDX to moidref/procedure UID. Only the part-number list can be supplied through the constructor.
 * The other two start empty, and callers can only fill them through the lists returned by the
 * getters, because those getters hand out the field lists themselves. Equality and hashing look
 * only at the part-number list, while toString prints all three.
 */
package com.melbevan.fdrs.comms.rnd.model.diag.del.pojo;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.DiagnosticDeliverable;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Default implementation of a {@link DiagnosticDeliverable}
 */
public class DiagnosticDeliverableImpl implements DiagnosticDeliverable {

    private static final long serialVersionUID = 4911662176986138044L;
    /**
     * Starts as an empty list and is kept when the constructor gets null, so getpartNumberMapping
     * never returns null.
     */
    private List<PartNumberMDX> partNumberMapping = new ArrayList<>();
    private List<MDXToODX> mdxToOdxMapping = new ArrayList<>();
    private List<MoidrefProcUidMDX> mdxMoidrefProcUidMapping = new ArrayList<>();

    /**
     * Creates a ddl with the specified list of partNumberMDX
     *
     * @param pnumb a match of partNumbers to MDX
     */
    public DiagnosticDeliverableImpl(final List<PartNumberMDX> pnumb) {
        if (pnumb != null) {
            // Keeps the caller's own list rather than a copy, so later changes the caller makes
            // show up here and change equals and hashCode.
            this.partNumberMapping = pnumb;
        }
    }

    @Override
    public List<PartNumberMDX> getpartNumberMapping() {
        return partNumberMapping;
    }

    @Override
    public List<MDXToODX> getMDXtoODXMapping() {
        return mdxToOdxMapping;
    }

    @Override
    public List<MoidrefProcUidMDX> getMdxMoidrefProcUidMapping() {
        return mdxMoidrefProcUidMapping;
    }

    @Override
    public int hashCode() {
        // Hashes only the part-number list to stay consistent with equals. Two instances with the
        // same part numbers but different ODX mappings get the same hash.
        return Objects.hash(partNumberMapping);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares runtime classes rather than using instanceof, so an instance of a subclass
        // never equals a plain DiagnosticDeliverableImpl.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DiagnosticDeliverableImpl that = (DiagnosticDeliverableImpl) obj;
        return Objects.equals(partNumberMapping, that.partNumberMapping);
    }

    @Override
    public String toString() {
        return "DiagnosticDeliverableImpl{" +
                "partNumberMapping=" + partNumberMapping +
                " mdxToOdxMapping=" + mdxToOdxMapping +
                " mdxMoidrefProcUidMapping=" + mdxMoidrefProcUidMapping +
                '}';
    }

}//end class DiagnosticDeliverableImpl
