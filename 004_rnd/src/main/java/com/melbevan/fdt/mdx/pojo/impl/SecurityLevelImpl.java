/*
 * Describes one security level by id, name and number, and links it to a request-seed object and a
 * send-key object; every accessor only stores or returns its field, with no validation.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.RequestSeedSf;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.SendKeySf;

/**
 * The MDX security level, as read from its element.
 */
public class SecurityLevelImpl extends AbstractMdxObject implements SecurityLevel {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Primitive, so it reads 0 until setNumber is called, unlike the object fields, which read
	 * null.
	 */
	private int number;

	/**
	 * Held by reference together with sendKeySf; the two are set independently, so either can be
	 * null.
	 */
	private RequestSeedSf requestSeedSf;

	private SendKeySf sendKeySf;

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
	public RequestSeedSf getRequestSeedSf() {
		return requestSeedSf;
	}

	@Override
	public void setRequestSeedSf(RequestSeedSf requestSeedSf) {
		this.requestSeedSf = requestSeedSf;
	}

	@Override
	public SendKeySf getSendKeySf() {
		return sendKeySf;
	}

	@Override
	public void setSendKeySf(SendKeySf sendKeySf) {
		this.sendKeySf = sendKeySf;
	}
}
