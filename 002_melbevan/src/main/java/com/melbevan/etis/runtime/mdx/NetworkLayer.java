/*
 * Gives a network layer an id and a UUDT address held as a boxed Long, which can be null.
 */
package com.melbevan.etis.runtime.mdx;

/**
 * The MDX network layer.
 */
public interface NetworkLayer extends MdxObject {

	String getId();

	void setId(String id);

	Long getUudtAddress();

	void setUudtAddress(Long uudtAddress);
}
