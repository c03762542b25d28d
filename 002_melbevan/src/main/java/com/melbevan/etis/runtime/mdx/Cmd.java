/*
 * Describes one MDX command by string id, name, integer number and CmdType, plus its sub-fields.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX cmd.
 */
public interface Cmd extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);

	CmdType getCmdType();

	void setCmdType(CmdType cmdType);

	/**
	 * Two sub-field getters are declared, and only getSubField has a matching setter.
	 */
	List<SubField> getSubFields();

	List<SubField> getSubField();

	void setSubField(List<SubField> subField);
}
