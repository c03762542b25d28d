package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.TransmissionModeSupported;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Yields TransmissionModeSupported, keyed by a NumberAndTransmissionModeSupportedNumberFilter.
 */
public interface ServiceTransmissionModeSupportedByServiceNumberAndTmsNumberQuery extends Query<TransmissionModeSupported, NumberAndTransmissionModeSupportedNumberFilter> {
}
