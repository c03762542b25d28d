package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

/**
 * Immutable object to hold the set of potential dtc information retrieved from the MDX.
 *
 */
public interface DiagnosticTroubleCodes<T extends Dtc> {
	/**
	 * Trouble codes, typed to the concrete Dtc implementation T.
	 */
	List<T> getDtc() ;
}
