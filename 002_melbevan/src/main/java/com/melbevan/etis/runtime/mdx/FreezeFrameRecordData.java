package com.melbevan.etis.runtime.mdx;

/**
 * The MDX freeze frame record data.
 */
public interface FreezeFrameRecordData extends MdxObject {

	String getId();

	void setId(String id);

	int getNumber();

	void setNumber(int number);
}
