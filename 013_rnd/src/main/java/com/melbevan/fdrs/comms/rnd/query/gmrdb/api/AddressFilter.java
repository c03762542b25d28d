package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

/**
 * Define parameters for querying objects by address
 */
public interface AddressFilter extends QueryFilter {

    /**
     * Sets the long data type Address property
     * used for comparison having the same type in datasource.
     *
     * @param address The address.
     */
    void setAddress(long address);

    /**
     * Returns a long data type Address.
     *
     * @return The address.
     */
    long getAddress();
}
