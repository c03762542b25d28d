/*
 * Describes one service by id, name, number and description. It links the service's supported
 * subfunctions, a list of Nrc entries, and one list of specific parameters for each of five
 * service kinds (14, 2a, 2f, 34 and 35).
 */
package com.melbevan.etis.runtime.mdx;

import java.util.List;

/**
 * The MDX service.
 */
public interface Service extends MdxObject {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	int getNumber();

	void setNumber(int number);

	String getDescription();

	void setDescription(String description);

	SubfunctionsSupported getSubfunctionsSupported();

	void setSubfunctionsSupported(SubfunctionsSupported subfunctionsSupported);

	/**
	 * Nrc entries are kept as a list, so a service can carry several of them.
	 */
	List<Nrc> getNrc();

	void setNrc(List<Nrc> nrc);

	/**
	 * The five specific-parameter lists differ only in element type and are set independently of
	 * one another.
	 */
	List<Service14SpecificParameters> getService14SpecificParameters();

	void setService14SpecificParameters(List<Service14SpecificParameters> service14SpecificParameters);

	List<Service2aSpecificParameters> getService2aSpecificParameters();

	void setService2aSpecificParameters(List<Service2aSpecificParameters> service2aSpecificParameters);

	List<Service2fSpecificParameters> getService2fSpecificParameters();

	void setService2fSpecificParameters(List<Service2fSpecificParameters> service2fSpecificParameters);

	List<Service34SpecificParameters> getService34SpecificParameters();

	void setService34SpecificParameters(List<Service34SpecificParameters> service34SpecificParameters);

	List<Service35SpecificParameters> getService35SpecificParameters();

	void setService35SpecificParameters(List<Service35SpecificParameters> service35SpecificParameters);
}
