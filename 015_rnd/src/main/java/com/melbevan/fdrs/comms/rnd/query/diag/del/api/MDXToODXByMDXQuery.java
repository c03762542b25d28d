package com.melbevan.fdrs.comms.rnd.query.diag.del.api;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

/**
 * Typesafe {@link Query} of {@link MDXToODX} instances.
 */
public interface MDXToODXByMDXQuery extends Query<MDXToODX, MDXNumberFilter> {
} // end interface MDXToODXByMDXQuery
