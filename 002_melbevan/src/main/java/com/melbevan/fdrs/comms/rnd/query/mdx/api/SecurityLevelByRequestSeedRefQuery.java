/*
 * Query yielding one SecurityLevel selected through a SeedRefFilter's seedRef string.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface SecurityLevelByRequestSeedRefQuery extends Query<SecurityLevel, SeedRefFilter> {
}
