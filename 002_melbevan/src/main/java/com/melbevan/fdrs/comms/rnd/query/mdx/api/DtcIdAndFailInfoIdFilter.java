/*
 * Query filter contract with setter and getter pairs for two strings, a dtcId and a failInfoId.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface DtcIdAndFailInfoIdFilter extends QueryFilter {

	public void setDtcId(String dtcId);

	public void setFailInfoId(String failInfoId);

	public String getDtcId();

	public String getFailInfoId();
}
