/*
 * Describes one trouble code by id, int number and description, with a list of DtcFailureInfo
 * entries; DiagnosticTroubleCodesImpl keeps these in its dtc list. Every accessor is a plain field
 * read or write, so the failure-info list is shared with the caller and nothing checks that
 * numbers are unique across codes.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.DtcFailureInfo;
import java.util.List;

/**
 * The MDX dtc, as read from its element.
 */
public class DtcImpl extends AbstractMdxObject implements Dtc {

	private static final long serialVersionUID = 1L;

	private String id;

	private int number;

	private String description;

	private List<DtcFailureInfo> dtcFailureInfo;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public List<DtcFailureInfo> getDtcFailureInfo() {
		return dtcFailureInfo;
	}

	@Override
	public void setDtcFailureInfo(List<DtcFailureInfo> dtcFailureInfo) {
		this.dtcFailureInfo = dtcFailureInfo;
	}
}
