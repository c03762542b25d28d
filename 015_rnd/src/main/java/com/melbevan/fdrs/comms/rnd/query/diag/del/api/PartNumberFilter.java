package com.melbevan.fdrs.comms.rnd.query.diag.del.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * <code>PartNumberFilter</code> holds the parameters that will be used to
 * select a subset of diagnostic deliverables (DDLs).
 */
public interface PartNumberFilter extends QueryFilter {

    /**
     *<code>setNumber<code/> Establishes the part number
     */
    void setNumber(String partNumber);

    /**
     *<code>getNumber<code/> Retrieves the part number
     */
    String getNumber();

} // end interface PartNumberFilter
