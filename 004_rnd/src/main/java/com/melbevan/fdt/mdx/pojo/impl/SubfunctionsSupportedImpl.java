/*
 * Lists the subfunction parameters that a service supports; ServiceImpl holds this as its single
 * subfunctionsSupported object, and the list is kept by reference and null until
 * setSubfunctionParameter runs.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.etis.runtime.mdx.SubfunctionsSupported;
import java.util.List;

/**
 * The MDX subfunctions supported, as read from its element.
 */
public class SubfunctionsSupportedImpl extends AbstractMdxObject implements SubfunctionsSupported {

	private static final long serialVersionUID = 1L;

	private List<SubfunctionParameter> subfunctionParameter;

	@Override
	public List<SubfunctionParameter> getSubfunctionParameter() {
		return subfunctionParameter;
	}

	@Override
	public void setSubfunctionParameter(List<SubfunctionParameter> subfunctionParameter) {
		this.subfunctionParameter = subfunctionParameter;
	}
}
