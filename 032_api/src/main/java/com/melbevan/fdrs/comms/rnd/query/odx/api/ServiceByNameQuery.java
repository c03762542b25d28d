package com.melbevan.fdrs.comms.rnd.query.odx.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.core.odx.api.OdxService;

/**
 * Interface defining a Odx Service Lookup Query
 * 
 * The Odx Service Lookup Query will find all services with a matching name
 */
public interface ServiceByNameQuery extends Query<OdxService, NameFilter> {

}
