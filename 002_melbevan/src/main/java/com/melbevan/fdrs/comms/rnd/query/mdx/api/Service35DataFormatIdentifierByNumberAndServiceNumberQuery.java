/*
 * Query yielding one DataFormatIdentifier through a NumberAndServiceNumberFilter, typed the same
 * as its Service34 counterpart.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface Service35DataFormatIdentifierByNumberAndServiceNumberQuery
        extends Query<DataFormatIdentifier, NumberAndServiceNumberFilter> {
}
