/*
 * Query that yields one Converter, selected by an IdFilter carrying a single id.
 */
package com.melbevan.fdrs.comms.rnd.query.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface ConverterByIdQuery extends Query<Converter, IdFilter> {
}
