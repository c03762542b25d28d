/*
 * Keeps the application layer timing values P2 max, P2* max and P4 max and the maximum message
 * size, each as a list of its own value objects. The setters store the lists as given and the
 * getters return them unchanged, so each field is null until set.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.ApplicationLayerTimingParameters;
import com.melbevan.etis.runtime.mdx.MaxMsgSize;
import com.melbevan.etis.runtime.mdx.P2Max;
import com.melbevan.etis.runtime.mdx.P2StarMax;
import com.melbevan.etis.runtime.mdx.P4Max;
import java.util.List;

/**
 * The MDX application layer timing parameters, as read from its element.
 */
public class ApplicationLayerTimingParametersImpl extends AbstractMdxObject implements ApplicationLayerTimingParameters {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a list rather than one value; an empty list and null are kept apart exactly as
	 * given.
	 */
	private List<P2Max> p2Max;

	private List<P2StarMax> p2StarMax;

	private List<P4Max> p4Max;

	private List<MaxMsgSize> maxMsgSize;

	@Override
	public List<P2Max> getP2Max() {
		return p2Max;
	}

	@Override
	public void setP2Max(List<P2Max> p2Max) {
		this.p2Max = p2Max;
	}

	@Override
	public List<P2StarMax> getP2StarMax() {
		return p2StarMax;
	}

	@Override
	public void setP2StarMax(List<P2StarMax> p2StarMax) {
		this.p2StarMax = p2StarMax;
	}

	@Override
	public List<P4Max> getP4Max() {
		return p4Max;
	}

	@Override
	public void setP4Max(List<P4Max> p4Max) {
		this.p4Max = p4Max;
	}

	@Override
	public List<MaxMsgSize> getMaxMsgSize() {
		return maxMsgSize;
	}

	@Override
	public void setMaxMsgSize(List<MaxMsgSize> maxMsgSize) {
		this.maxMsgSize = maxMsgSize;
	}
}
