/*
 * Query type bound to DataFormatIdentifier, filtered by NameAndServiceNameFilter's name and
 * serviceName strings.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface DataFormatByServiceNameAndDataFormatNameQuery
    extends Query<DataFormatIdentifier, NameAndServiceNameFilter> {
}
