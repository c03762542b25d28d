package com.melbevan.etis.runtime.mdx;

/**
 * The MDX dtc ftb.
 */
public interface DtcFtb extends MdxObject {

	DtcFailureType getFailureRef();

	void setFailureRef(DtcFailureType failureRef);
}
