/*
 * Exposes the Did entries as a wildcard-typed list of any Did subtype.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.util.List;

public interface DataIdentifiers {

	List<? extends Did> getDid() ;

}
