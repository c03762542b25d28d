/*
 * Query filter contract with setter and getter pairs for a string name and three ints: number, lsb
 * and msb.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndNameAndLsbMsbFilter extends QueryFilter {

	public void setName(String name);

	public String getName();

	public void setNumber(int number);

	public int getNumber();

	public void setLsb(int lsb);

	public void setMsb(int msb);

	public int getLsb();

	public int getMsb();

}
