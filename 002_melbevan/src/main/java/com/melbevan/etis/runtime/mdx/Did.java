/*
 * Describes one data identifier through paired getters and setters for its identity, number, byte
 * size, DidType, sub-fields and access parameters. It also extends the common api Did, so one
 * object serves both models.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX did.
 */
public interface Did extends MdxObject, com.melbevan.fdrs.core.model.common.api.Did {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getShortname();

	void setShortname(String shortname);

	int getNumber();

	void setNumber(int number);

	long getByteSize();

	void setByteSize(long byteSize);

	DidType getDidType();

	void setDidType(DidType didType);

	List<SubField> getSubFields();

	void setSubField(List<SubField> subField);

	DidAccessParameters getDidAccessParameters();

	void setDidAccessParameters(DidAccessParameters didAccessParameters);
}
