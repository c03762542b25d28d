package com.melbevan.etis.runtime.mdx;

/**
 * The MDX mdx: the root element of an MDX file.
 */
public interface Mdx extends MdxObject {

	String getId();

	void setId(String id);

	Administration getAdministration();

	void setAdministration(Administration administration);

	Protocol getProtocol();

	void setProtocol(Protocol protocol);

	EcuData getEcuData();

	void setEcuData(EcuData ecuData);
}
