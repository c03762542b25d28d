/*
 * Builds a resolver's single-object, by-number and by-name look-ups on two lookups the subclass
 * supplies: resolveList for XPath queries and resolveAll for every object of a class. Each number
 * or name search scans resolveAll in order, reads each object through getName or getIdNumber, and
 * takes the first match. The deprecated map builders use the same scan. The deprecated ODX
 * accessors return null or do nothing.
 */
package com.melbevan.etis.runtime.mdx.resolver;

import com.melbevan.etis.runtime.mdx.MdxObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the instance, by-number and by-name look-ups of an {@link MdxResolver} from its
 * resolveList and resolveAll, matching each object's number and name as the subclass reads
 * them.
 */
public abstract class AbstractMdxResolver implements MdxResolver {

	/**
	 * The NAME value of an object.
	 */
	protected abstract String getName(MdxObject instance) throws MdxResolutionException;

	/**
	 * The first object the XPath query selects; MdxResolutionException if it selects none.
	 */
	@Override
	public <T extends MdxObject> T resolveInstance(Class<T> clazz, String xPath) throws MdxResolutionException {
		List<T> found = resolveList(clazz, xPath);
		// A null list from resolveList is treated like an empty one, so both cases end in the
		// exception rather than a NullPointerException.
		if (found == null || found.isEmpty()) {
			throw new MdxResolutionException("Unable to resolve XPath query=" + xPath + " for class=" + clazz.getName());
		}
		return found.get(0);
	}

	@Override
	public <T extends MdxObject> T resolveByNumber(Class<T> mdxClass, Number number) throws MdxResolutionException {
		// Narrows any Number to long, so a Double 3.7 looks for number 3; several matches are
		// allowed and the first in resolveAll order wins.
		List<T> found = getListByNumber(mdxClass, number.longValue());
		if (found.isEmpty()) {
			throw new MdxResolutionException("No " + mdxClass.getSimpleName() + " with number " + number);
		}
		return found.get(0);
	}

	@Override
	public <T extends MdxObject> T resolveByName(Class<T> mdxClass, String name) throws MdxResolutionException {
		for (T instance : resolveAll(mdxClass)) {
			// Calls equals on the requested name, so an object whose name reads as null is skipped
			// rather than failing.
			if (name.equals(getName(instance))) {
				return instance;
			}
		}
		throw new MdxResolutionException("No " + mdxClass.getSimpleName() + " named " + name);
	}

	@Override
	public <T extends MdxObject> T resolveInstanceByNumber(Class<T> mdxClass, Number number) throws MdxResolutionException {
		return resolveByNumber(mdxClass, number);
	}

	@Override
	public <T extends MdxObject> T resolveInstanceByName(Class<T> mdxClass, String name) throws MdxResolutionException {
		return resolveByName(mdxClass, name);
	}

	@Override
	public <T extends MdxObject> List<T> getListByNumber(Class<T> mdxClass, long number) throws MdxResolutionException {
		List<T> found = new ArrayList<>();
		for (T instance : resolveAll(mdxClass)) {
			Long idNumber = getIdNumber(instance);
			// The Long is unboxed and compared by value; objects without a number (null) never
			// match.
			if (idNumber != null && idNumber == number) {
				found.add(instance);
			}
		}
		return found;
	}

	@Override
	@Deprecated
	public <T extends MdxObject> Map<String, T> getNameMap(Class<T> mdxClass) throws MdxResolutionException {
		Map<String, T> map = new LinkedHashMap<>();
		for (T instance : resolveAll(mdxClass)) {
			// A repeated name replaces the earlier object, while LinkedHashMap keeps that key at
			// its first position.
			map.put(getName(instance), instance);
		}
		return map;
	}

	@Override
	@Deprecated
	public <T extends MdxObject> Map<Long, T> getNumberMap(Class<T> mdxClass) throws MdxResolutionException {
		Map<Long, T> map = new LinkedHashMap<>();
		for (T instance : resolveAll(mdxClass)) {
			// An object without a number is stored under a null key, and a repeated number keeps
			// only the last object.
			map.put(getIdNumber(instance), instance);
		}
		return map;
	}

	@Override
	@Deprecated
	public Object getOdx() {
		return null;
	}

	@Override
	@Deprecated
	public URL getOdxURL() {
		return null;
	}

	@Override
	@Deprecated
	public void setOdx(Object odx) {
	}

	@Override
	@Deprecated
	public void setOdxURL(URL odxUrl) {
	}
}
