package com.melbevan.fdt.mdx.pojo.impl;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.otx.lazyloader.LazyLoadable;

import java.lang.reflect.Field;
import java.net.URI;

/**
 * Base of the MDX model implementations. Besides the fields read from its element, an object
 * carries the resource it was resolved from, the resolver that handed it out and the object that
 * holds it; none of these is stored with the object. Once an equality delegate is set, equals and
 * hashCode compare the delegates instead of the instances.
 */
public abstract class AbstractMdxObject implements MdxObject, LazyLoadable {

	private static final long serialVersionUID = 1L;

	private transient URI resource;

	private transient MdxResolver mdxResolver;

	private transient AbstractMdxObject parent;

	private transient boolean immutable;

	private transient Object equalityDelegate;

	public URI getResource() {
		return resource;
	}

	public void setResource(URI resource) {
		this.resource = resource;
	}

	public MdxResolver getMdxResolver() {
		return mdxResolver;
	}

	public void setMdxResolver(MdxResolver mdxResolver) {
		this.mdxResolver = mdxResolver;
	}

	public AbstractMdxObject getParent() {
		return parent;
	}

	public void setParent(AbstractMdxObject parent) {
		this.parent = parent;
	}

	public boolean isImmutable() {
		return immutable;
	}

	public void setImmutable(boolean immutable) {
		this.immutable = immutable;
	}

	public Object getEqualityDelegate() {
		return equalityDelegate;
	}

	public void setEqualityDelegate(Object equalityDelegate) {
		this.equalityDelegate = equalityDelegate;
	}

	/**
	 * The identity of a lazily loaded object: its class's simple name and the first of its ID,
	 * NUMBER and NAME values that it holds, e.g. "DidImpl|ID|DID_F190".
	 */
	public String getLazyKey() {
		for (String name : new String[] { "id", "number", "name" }) {
			for (Class<?> type = getClass(); type != AbstractMdxObject.class; type = type.getSuperclass()) {
				try {
					Field field = type.getDeclaredField(name);
					field.setAccessible(true);
					Object value = field.get(this);
					if (value != null) {
						return getClass().getSimpleName() + "|" + name.toUpperCase() + "|" + value;
					}
					break;
				} catch (NoSuchFieldException e) {
					// look in the superclass
				} catch (IllegalAccessException e) {
					break;
				}
			}
		}
		return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
	}

	@Override
	public boolean equals(Object other) {
		if (equalityDelegate == null || !(other instanceof AbstractMdxObject)) {
			return super.equals(other);
		}
		return equalityDelegate.equals(((AbstractMdxObject) other).equalityDelegate);
	}

	@Override
	public int hashCode() {
		return equalityDelegate == null ? super.hashCode() : equalityDelegate.hashCode();
	}
}
