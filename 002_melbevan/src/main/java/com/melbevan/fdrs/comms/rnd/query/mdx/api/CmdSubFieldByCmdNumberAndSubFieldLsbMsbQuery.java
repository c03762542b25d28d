/*
 * Query type bound to SubField, filtered by an int number plus subFieldLsb and subFieldMsb ints.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.Query;

public interface CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery extends Query<SubField, NumberAndSubFieldLsbMsbFilter> {
}
