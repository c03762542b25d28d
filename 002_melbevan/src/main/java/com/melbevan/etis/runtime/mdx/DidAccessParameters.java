/*
 * Groups a did's readable, writeable and controllable descriptions, each held as a separate MDX
 * object with its own getter and setter.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX did access parameters.
 */
public interface DidAccessParameters extends MdxObject {

	ReadableType getReadableType();

	void setReadableType(ReadableType readableType);

	Writeable getWriteable();

	void setWriteable(Writeable writeable);

	Controllable getControllable();

	void setControllable(Controllable controllable);
}
