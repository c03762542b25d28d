/*
 * Describes one service as a mutable bean. It holds the scalar fields id, name, number and
 * description, one subfunctions-supported object and a list of Nrc entries. It also holds one list
 * for each service-specific parameter type, covering services 14, 2a, 2f, 34 and 35. Every setter
 * stores the given value as is and every getter returns it, with no checks or copies. Each field
 * is paired with a getter and setter that override Service.
 */
package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.Nrc;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Service14SpecificParameters;
import com.melbevan.etis.runtime.mdx.Service2aSpecificParameters;
import com.melbevan.etis.runtime.mdx.Service2fSpecificParameters;
import com.melbevan.etis.runtime.mdx.Service34SpecificParameters;
import com.melbevan.etis.runtime.mdx.Service35SpecificParameters;
import com.melbevan.etis.runtime.mdx.SubfunctionsSupported;
import java.util.List;

/**
 * The MDX service, as read from its element.
 */
public class ServiceImpl extends AbstractMdxObject implements Service {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Primitive int, so an unset service reads 0 rather than null and cannot mark absence.
	 */
	private int number;

	private String description;

	/**
	 * A single object rather than a list, unlike every other nested field here; null until
	 * setSubfunctionsSupported runs.
	 */
	private SubfunctionsSupported subfunctionsSupported;

	/**
	 * List of Nrc entries held by reference; null until setNrc is called.
	 */
	private List<Nrc> nrc;

	/**
	 * Each service-specific list below is independent of the others and of number: nothing here
	 * checks that a list matches the service's number, and any of them may be null or empty.
	 */
	private List<Service14SpecificParameters> service14SpecificParameters;

	private List<Service2aSpecificParameters> service2aSpecificParameters;

	private List<Service2fSpecificParameters> service2fSpecificParameters;

	private List<Service34SpecificParameters> service34SpecificParameters;

	private List<Service35SpecificParameters> service35SpecificParameters;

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
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public SubfunctionsSupported getSubfunctionsSupported() {
		return subfunctionsSupported;
	}

	@Override
	public void setSubfunctionsSupported(SubfunctionsSupported subfunctionsSupported) {
		this.subfunctionsSupported = subfunctionsSupported;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this service's contents.
	 */
	@Override
	public List<Nrc> getNrc() {
		return nrc;
	}

	@Override
	public void setNrc(List<Nrc> nrc) {
		this.nrc = nrc;
	}

	@Override
	public List<Service14SpecificParameters> getService14SpecificParameters() {
		return service14SpecificParameters;
	}

	@Override
	public void setService14SpecificParameters(List<Service14SpecificParameters> service14SpecificParameters) {
		this.service14SpecificParameters = service14SpecificParameters;
	}

	@Override
	public List<Service2aSpecificParameters> getService2aSpecificParameters() {
		return service2aSpecificParameters;
	}

	@Override
	public void setService2aSpecificParameters(List<Service2aSpecificParameters> service2aSpecificParameters) {
		this.service2aSpecificParameters = service2aSpecificParameters;
	}

	@Override
	public List<Service2fSpecificParameters> getService2fSpecificParameters() {
		return service2fSpecificParameters;
	}

	@Override
	public void setService2fSpecificParameters(List<Service2fSpecificParameters> service2fSpecificParameters) {
		this.service2fSpecificParameters = service2fSpecificParameters;
	}

	@Override
	public List<Service34SpecificParameters> getService34SpecificParameters() {
		return service34SpecificParameters;
	}

	@Override
	public void setService34SpecificParameters(List<Service34SpecificParameters> service34SpecificParameters) {
		this.service34SpecificParameters = service34SpecificParameters;
	}

	@Override
	public List<Service35SpecificParameters> getService35SpecificParameters() {
		return service35SpecificParameters;
	}

	@Override
	public void setService35SpecificParameters(List<Service35SpecificParameters> service35SpecificParameters) {
		this.service35SpecificParameters = service35SpecificParameters;
	}
}
