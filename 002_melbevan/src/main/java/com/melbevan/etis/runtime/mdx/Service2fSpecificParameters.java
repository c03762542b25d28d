/*
 * Holds service 2f parameters as a list of IoControlParameter entries.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX service2f specific parameters.
 */
public interface Service2fSpecificParameters extends MdxObject {

	List<IoControlParameter> getIoControlParameter();

	void setIoControlParameter(List<IoControlParameter> ioControlParameter);
}
