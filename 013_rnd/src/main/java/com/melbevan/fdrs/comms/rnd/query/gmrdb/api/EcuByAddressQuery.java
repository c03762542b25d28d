package com.melbevan.fdrs.comms.rnd.query.gmrdb.api;

import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Provide access to entities query operations.
 */
public interface EcuByAddressQuery extends Query<Ecu, AddressFilter>{
}
