package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX negative response codes supported.
 */
public interface NegativeResponseCodesSupported extends MdxObject {

	List<NegativeResponseCode> getNegativeResponseCode();

	void setNegativeResponseCode(List<NegativeResponseCode> negativeResponseCode);
}
