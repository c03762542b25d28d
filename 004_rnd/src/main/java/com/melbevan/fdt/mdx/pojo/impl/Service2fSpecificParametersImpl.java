/*
 * Lists the io control parameters for service 2f as one list reference that the setter stores and
 * the getter returns unchanged; it reads null until set, so callers should check before iterating.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.etis.runtime.mdx.Service2fSpecificParameters;
import java.util.List;

/**
 * The MDX service2f specific parameters, as read from its element.
 */
public class Service2fSpecificParametersImpl extends AbstractMdxObject implements Service2fSpecificParameters {

	private static final long serialVersionUID = 1L;

	private List<IoControlParameter> ioControlParameter;

	@Override
	public List<IoControlParameter> getIoControlParameter() {
		return ioControlParameter;
	}

	@Override
	public void setIoControlParameter(List<IoControlParameter> ioControlParameter) {
		this.ioControlParameter = ioControlParameter;
	}
}
