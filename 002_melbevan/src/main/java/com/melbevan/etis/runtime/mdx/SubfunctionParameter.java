/*
 * Describes one subfunction by id, name and number, with a single paramRef typed as Session and a
 * list of session references.
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX subfunction parameter.
 */
public interface SubfunctionParameter extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);

	Session getParamRef();

	void setParamRef(Session paramRef);

	List<Session> getSessionRefs();

	void setSessionRefs(List<Session> sessionRefs);
}
