/*
 * Filter holding a single seedRef string behind a setter and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface SeedRefFilter extends QueryFilter {
    void setSeedRef(String seedRef);

    String getSeedRef();
}
