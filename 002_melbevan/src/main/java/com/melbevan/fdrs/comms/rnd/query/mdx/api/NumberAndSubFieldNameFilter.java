/*
 * Filter holding an int number and a sub-field name string, each written and read through its own
 * setter and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndSubFieldNameFilter extends QueryFilter {
    void setNumber(int number);

    void setSubFieldName(String subFieldName);

    int getNumber();

    String getSubFieldName();
}
