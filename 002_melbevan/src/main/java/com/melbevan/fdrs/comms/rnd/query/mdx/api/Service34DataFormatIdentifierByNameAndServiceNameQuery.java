/*
 * Query yielding one DataFormatIdentifier through a NameAndServiceNameFilter, keyed by names
 * rather than numbers.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface Service34DataFormatIdentifierByNameAndServiceNameQuery
        extends Query<DataFormatIdentifier, NameAndServiceNameFilter> {
}
