/*
 * Filter holding a single int number behind a setter and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberFilter extends QueryFilter {
    void setNumber(int number);

    int getNumber();
}
