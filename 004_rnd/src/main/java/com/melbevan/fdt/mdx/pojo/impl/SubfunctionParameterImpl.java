/*
 * Describes one subfunction parameter by id, name and number, with one session reference in
 * paramRef and a list of further session references; the accessors store and return values as
 * given.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import java.util.List;

/**
 * The MDX subfunction parameter, as read from its element.
 */
public class SubfunctionParameterImpl extends AbstractMdxObject implements SubfunctionParameter {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	private int number;

	/**
	 * Typed as Session although named paramRef, so it can only hold a Session object; it is kept
	 * separate from sessionRefs and is null until set.
	 */
	private Session paramRef;

	private List<Session> sessionRefs;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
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
	public Session getParamRef() {
		return paramRef;
	}

	@Override
	public void setParamRef(Session paramRef) {
		this.paramRef = paramRef;
	}

	@Override
	public List<Session> getSessionRefs() {
		return sessionRefs;
	}

	@Override
	public void setSessionRefs(List<Session> sessionRefs) {
		this.sessionRefs = sessionRefs;
	}
}
