/*
 * Lists the transmission modes supported for service 2a; the list is stored and returned by
 * reference, so it is shared with the caller and null until setTransmissionModeSupported runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Service2aSpecificParameters;
import com.melbevan.etis.runtime.mdx.TransmissionModeSupported;
import java.util.List;

/**
 * The MDX service2a specific parameters, as read from its element.
 */
public class Service2aSpecificParametersImpl extends AbstractMdxObject implements Service2aSpecificParameters {

	private static final long serialVersionUID = 1L;

	/**
	 * Each entry is a TransmissionModeSupported carrying its own id, name and number.
	 */
	private List<TransmissionModeSupported> transmissionModeSupported;

	@Override
	public List<TransmissionModeSupported> getTransmissionModeSupported() {
		return transmissionModeSupported;
	}

	@Override
	public void setTransmissionModeSupported(List<TransmissionModeSupported> transmissionModeSupported) {
		this.transmissionModeSupported = transmissionModeSupported;
	}
}
