/*
 * Filter holding a single secRef string behind a setter and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface SecurityRefFilter extends QueryFilter {
    void setSecRef(String secRef);

    String getSecRef();
}
