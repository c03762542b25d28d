package com.melbevan.fdrs.comms.rnd.query.diag.del.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * <code>MDXNumberFilter</code> holds the parameters that will be used to
 * select a subset of diagnostic deliverables (DDLs).
 */
public interface MDXNumberFilter extends QueryFilter
{

    /**
     *<code>setNumber<code/> Establishes number of the MDX
     */
    void setNumber(String mdxNumber);

    /**
     *<code>getNumber<code/> Retrieves number of the MDX
     */
    String getNumber();

} // end interface MDXNumberFilter
