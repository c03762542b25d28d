/*
 * Query yielding one DataFormatIdentifier through a NumberAndServiceNumberFilter, keyed by numbers
 * rather than names.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface Service34DataFormatIdentifierByNumberAndServiceNumberQuery
        extends Query<DataFormatIdentifier, NumberAndServiceNumberFilter> {
}
