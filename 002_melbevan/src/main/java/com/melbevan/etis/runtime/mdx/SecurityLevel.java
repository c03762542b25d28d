/*
 * Describes one security level by id, name and number, and links its RequestSeedSf and SendKeySf
 * entries.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX security level.
 */
public interface SecurityLevel extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);

	RequestSeedSf getRequestSeedSf();

	void setRequestSeedSf(RequestSeedSf requestSeedSf);

	SendKeySf getSendKeySf();

	void setSendKeySf(SendKeySf sendKeySf);
}
