package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.TransmissionModeSupported;
import com.melbevan.fdrs.comms.rnd.query.api.Query;
import java.util.List;

/**
 * Yields List of TransmissionModeSupported, keyed by a IdFilter.
 */
public interface TransmissionModeByServiceIdQuery extends Query<List<TransmissionModeSupported>, IdFilter> {
}
