package com.melbevan.etis.runtime.mdx.resolver;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.fdrs.core.resolver.Resolver;

import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Looks up the objects of one MDX file, by XPath query, by number, by name or all of a class.
 */
public interface MdxResolver extends Resolver {

	<T extends MdxObject> List<T> resolveList(Class<T> clazz, String xPath) throws MdxResolutionException;

	<T extends MdxObject> T resolveInstance(Class<T> clazz, String xPath) throws MdxResolutionException;

	<T extends MdxObject> List<T> resolveAll(Class<T> mdxClass) throws MdxResolutionException;

	boolean isAllResolvable(Class<? extends MdxObject> mdxClass);

	<T extends MdxObject> T resolveByNumber(Class<T> mdxClass, Number number) throws MdxResolutionException;

	<T extends MdxObject> T resolveByName(Class<T> mdxClass, String name) throws MdxResolutionException;

	<T extends MdxObject> T resolveInstanceByNumber(Class<T> mdxClass, Number number) throws MdxResolutionException;

	<T extends MdxObject> T resolveInstanceByName(Class<T> mdxClass, String name) throws MdxResolutionException;

	<T extends MdxObject> List<T> getListByNumber(Class<T> mdxClass, long number) throws MdxResolutionException;

	/**
	 * The number an object is known by (its NUMBER value).
	 */
	Long getIdNumber(MdxObject instance) throws MdxResolutionException;

	/**
	 * @deprecated use resolveByName
	 */
	@Deprecated
	<T extends MdxObject> Map<String, T> getNameMap(Class<T> mdxClass) throws MdxResolutionException;

	/**
	 * @deprecated use resolveByNumber
	 */
	@Deprecated
	<T extends MdxObject> Map<Long, T> getNumberMap(Class<T> mdxClass) throws MdxResolutionException;

	@Deprecated
	Object getOdx();

	@Deprecated
	URL getOdxURL();

	@Deprecated
	void setOdx(Object odx);

	@Deprecated
	void setOdxURL(URL odxUrl);

	/**
	 * The path of the resource the objects come from, or null.
	 */
	String resourceName();

	void close();
}
