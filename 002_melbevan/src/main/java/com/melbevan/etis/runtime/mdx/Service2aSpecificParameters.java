/*
 * Holds service 2a parameters as a list of supported transmission modes.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX service2a specific parameters.
 */
public interface Service2aSpecificParameters extends MdxObject {

	List<TransmissionModeSupported> getTransmissionModeSupported();

	void setTransmissionModeSupported(List<TransmissionModeSupported> transmissionModeSupported);
}
