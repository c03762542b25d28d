/*
 * Query filter contract with setter and getter pairs for three ints, number, subFieldLsb and
 * subFieldMsb; CmdSubFieldByCmdNumberAndSubFieldLsbMsbQuery filters with it.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndSubFieldLsbMsbFilter extends QueryFilter {

	public void setNumber(int number);

	public void setSubFieldLsb(int subFieldLsb);

	public void setSubFieldMsb(int subFieldMsb);

	public int getNumber();

	public int getSubFieldLsb();

	public int getSubFieldMsb();

}
