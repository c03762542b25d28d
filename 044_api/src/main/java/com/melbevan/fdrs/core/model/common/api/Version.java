/*
 * A serializable, mutable pair of a numeric version and a creation timestamp.
 */
package com.melbevan.fdrs.core.model.common.api;

import java.io.Serializable;
import java.time.LocalDateTime;

public interface Version extends Serializable {

	double getVersion() ;
	void setVersion(double version) ;

	LocalDateTime getCreationTimestamp() ;
	void setCreationTimestamp(LocalDateTime creationTimestamp) ;

}
