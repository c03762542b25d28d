/*
 * Groups three access descriptors of a Did (its readable type, writeable and controllable objects)
 * as independent fields. Nothing is derived or validated, and each getter returns what its setter
 * last stored, or null before any call.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Controllable;
import com.melbevan.etis.runtime.mdx.DidAccessParameters;
import com.melbevan.etis.runtime.mdx.ReadableType;
import com.melbevan.etis.runtime.mdx.Writeable;

/**
 * The MDX did access parameters, as read from its element.
 */
public class DidAccessParametersImpl extends AbstractMdxObject implements DidAccessParameters {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a ReadableType object rather than a flag, so whatever it permits is read from that
	 * object, not from this class.
	 */
	private ReadableType readableType;

	private Writeable writeable;

	private Controllable controllable;

	@Override
	public ReadableType getReadableType() {
		return readableType;
	}

	@Override
	public void setReadableType(ReadableType readableType) {
		this.readableType = readableType;
	}

	@Override
	public Writeable getWriteable() {
		return writeable;
	}

	@Override
	public void setWriteable(Writeable writeable) {
		this.writeable = writeable;
	}

	@Override
	public Controllable getControllable() {
		return controllable;
	}

	@Override
	public void setControllable(Controllable controllable) {
		this.controllable = controllable;
	}
}
