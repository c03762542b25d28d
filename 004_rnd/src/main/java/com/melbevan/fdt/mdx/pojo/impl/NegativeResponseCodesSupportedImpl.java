/*
 * Collects the supported negative response codes as a list of NegativeResponseCode objects, each
 * holding an identifier, a number and a description.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.NegativeResponseCode;
import com.melbevan.etis.runtime.mdx.NegativeResponseCodesSupported;
import java.util.List;

/**
 * The MDX negative response codes supported, as read from its element.
 */
public class NegativeResponseCodesSupportedImpl extends AbstractMdxObject implements NegativeResponseCodesSupported {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference and null until set; neither accessor copies the list or filters out
	 * duplicates.
	 */
	private List<NegativeResponseCode> negativeResponseCode;

	@Override
	public List<NegativeResponseCode> getNegativeResponseCode() {
		return negativeResponseCode;
	}

	@Override
	public void setNegativeResponseCode(List<NegativeResponseCode> negativeResponseCode) {
		this.negativeResponseCode = negativeResponseCode;
	}
}
