/*
 * Collects a service's subfunctions as one list of SubfunctionParameter.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX subfunctions supported.
 */
public interface SubfunctionsSupported extends MdxObject {

	List<SubfunctionParameter> getSubfunctionParameter();

	void setSubfunctionParameter(List<SubfunctionParameter> subfunctionParameter);
}
