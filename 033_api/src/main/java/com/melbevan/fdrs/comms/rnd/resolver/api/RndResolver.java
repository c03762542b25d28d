package com.melbevan.fdrs.comms.rnd.resolver.api;

import com.melbevan.etis.runtime.mdx.resolver.MdxResolutionException;
import com.melbevan.fdrs.comms.rnd.resolver.api.exceptions.ResolutionException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.core.resolver.Resolver;

import java.util.List;

/**
 * T bounds every type this resolver returns. Each resolve method accepts only a class U that is a
 * subtype of T and returns that type, so callers need no cast. Lookups are by a string field, a
 * number or a name, each as a single instance or a list.
 */
public interface RndResolver<T> extends Resolver {

	ResourceRetriever getResource()
			throws MdxResolutionException;

	/**
	 * A conceptual cache is maintained and may include logically unique but
	 * identical database records. This method can be used to clear that cache.
	 */
	void clearAndCloseCaches();

	<U extends T> List<U> resolveList(
			final Class<U> clazz,
			final String filterField)
					throws MdxResolutionException;

	/**
	 * Resolves one and only one object of the given type by using the filter
	 * identified by the filterField.
	 *
	 * @param clazz
	 *            the type to resolve
	 * @param filterField
	 *            the filter field
	 * @return the resolved instance
	 * @throws MdxResolutionException
	 *             the mdx resolution exception
	 */
	<U extends T> U resolveInstance(
			final Class<U> clazz,
			final String filterField)
					throws MdxResolutionException;

	<U extends T> U resolveInstanceByNumber(
			final Class<U> clazz,
			final Number filterNumber)
					throws MdxResolutionException;

	<U extends T> U resolveInstanceByName(
			final Class<U> clazz,
			final String filterName)
					throws MdxResolutionException;

	<U extends T> List<U> resolveListByNumber(
			final Class<U> clazz,
			final Number filterNumber)
					throws MdxResolutionException;

	<U extends T> List<U> resolveListByName(
			final Class<U> clazz,
			final String filterName)
					throws ResolutionException,
					MdxResolutionException;

	void close();
}
