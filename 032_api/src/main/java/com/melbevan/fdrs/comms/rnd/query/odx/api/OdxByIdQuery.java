package com.melbevan.fdrs.comms.rnd.query.odx.api;

import com.melbevan.fdrs.comms.rnd.query.api.Query;
import com.melbevan.fdrs.core.odx.api.Odx;

/**
 * Interface defining a Odx Query
 * 
 * The Odx Query will look up any Odx containers using a unique Odx Id
 */
public interface OdxByIdQuery extends Query<Odx, IdFilter> {

}
