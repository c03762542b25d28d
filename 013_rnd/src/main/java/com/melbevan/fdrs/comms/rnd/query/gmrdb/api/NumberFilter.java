package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * Define parameters for querying objects by number
 */
public interface NumberFilter extends QueryFilter {

    /**
     * Sets the int data type Number property
     * used for comparison having the same type in datasource.
     *
     * @param number The number.
     */
    void setNumber(int number);

    /**
     * Returns an int data type Number.
     *
     * @return The number.
     */
    int getNumber();
}
