/*
 * Query typed to take an IdFilter and return a single Converter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdl2.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ConverterByIdQuery extends Query<Converter, IdFilter> {
}
