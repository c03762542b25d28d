package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * Define parameters for querying objects by id
 */
public interface IdFilter extends QueryFilter {

    /**
     * Sets the String data type Id property
     * used for comparison having the same type in datasource.
     *
     * @param id The id.
     */
    void setId(String id);

    /**
     * Returns a String data type Id.
     *
     * @return The id.
     */
    String getId();
}
