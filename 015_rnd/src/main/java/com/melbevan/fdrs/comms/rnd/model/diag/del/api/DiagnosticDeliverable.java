package com.melbevan.fdrs.comms.rnd.model.diag.del.api;

import java.io.Serializable;
import java.util.List;

/**
 * A portable representation of a diagnostic deliverable (DDL)
 */
public interface DiagnosticDeliverable extends Serializable
{
	/**
	 * Equality of DiagnosticDeliverableImpl rests on this list alone. The other two lists do not
	 * take part.
	 */
	List<PartNumberMDX> getpartNumberMapping();
	List<MDXToODX> getMDXtoODXMapping();
	List<MoidrefProcUidMDX> getMdxMoidrefProcUidMapping();
}// end interface DiagnosticDeliverable
