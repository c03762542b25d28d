package com.melbevan.fdrs.comms.rnd.store.api;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * <p>
 * Abstract class for easing the manufacture of {@link ObjectStoreKey} implementations.
 * </p>
 * <p>
 * This class provides a sensible implementation of the {@link #equals(Object)}, 
 * {@link #hashCode()} and {@link #toString()} methods, using {@link #getCharset()}
 * if it is available, and leaving it to implemenetations to provide String and
 * byte[] storage mechanisms to be refactored according to their needs and normal 
 * use cases.
 * </p>
 */
public abstract class AbstractByteArrayKey implements ObjectStoreKey {
	
	/**
	 * Key bytes. With cloneKey false they are shared with the caller, and toByteArray returns them
	 * as they are, so changing this array changes equals, hashCode and ordering.
	 */
	private final byte[] ba;
	
	private final Class<?> valueClass;
	
	/**
	 * Cached result of toString; null until first computed or set by a subclass.
	 */
	private String s;
	
	/**
	 * Copies the given array, so later changes by the caller do not reach the key.
	 */
	public AbstractByteArrayKey(byte[] key) {
		this(key, true, null);
	}
	
	public AbstractByteArrayKey(byte[] key, boolean cloneKey) {
		this(key, cloneKey, null);
	}
	
	public AbstractByteArrayKey(byte[] key, boolean cloneKey, Class<?> valueClass) {
		// Rejecting null here means toByteArray never returns null.
		if(key==null) {
			throw new NullPointerException("Key is null!");
		}
		
		if(cloneKey) {
			this.ba = key.clone();
		} else {
			this.ba = key;
		}
		
		this.valueClass = valueClass;
		
		this.s = null;
	}

	protected void setString(String string) {
		this.s = string;
	}
	
	protected String getString() {
		return this.s;
	}
	
	/**
	 * @see Object#equals(Object)
	 * @see ObjectStoreKey#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if(this==obj) {
			return true;
		}
		if(obj==null) {
			return false;
		}
		// Any ObjectStoreKey matches when both value classes are the same Class and the bytes are
		// equal, so a ByteArrayKey and a Utf8StringKey over the same bytes are equal.
		if(obj instanceof ObjectStoreKey) {
			ObjectStoreKey that = (ObjectStoreKey)obj;
			return (this.getValueClass()==that.getValueClass()) && Arrays.equals(this.toByteArray(), that.toByteArray());
		}
		return false;
	}

	/**
	 * @see Object#hashCode()
	 * @see ObjectStoreKey#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = Arrays.hashCode(this.toByteArray());
		final Class<?> thisValueClass = this.getValueClass(); 
		// Uses the same two parts as equals, so equal keys get equal hashes.
		result = 31 * result + ((thisValueClass==null) ? 0 : thisValueClass.hashCode());
		return result;
	}

	
	/**
	 * @see Object#toString()
	 * @see ObjectStoreKey#toString()
	 */
	@Override
	public String toString() {
		String s = getString();
		if(s==null) {
			s = toStringEager();
			setString(s);
		}
		return s;
	}
	
	/**
	 * @see ObjectStoreKey#toByteArray()
	 */
	@Override
	public byte[] toByteArray() {
		return this.ba;
	}

	/**
	 * @see ObjectStoreKey#getValueClass()
	 */
	@Override
	public Class<?> getValueClass() {
		return this.valueClass;
	}

	/**
	 * @see Comparable#compareTo(Object)
	 * @see ObjectStoreKey#compareTo(ObjectStoreKey)
	 */
	@Override
	public int compareTo(ObjectStoreKey osk) {
		// The comparator ranks null first, so a null argument makes this key compare greater and
		// returns before osk is dereferenced.
		int result = ByteArrayKeyUtil.ubyteCompareTo(this.toByteArray(), (null==osk) ? null : osk.toByteArray());
		if(result!=0) {
			return result;
		}
		final Class<?> thisValueClass = this.getValueClass();
		final Class<?> thatValueClass = osk.getValueClass();
		// With equal bytes, a null value class sorts before any non-null one; otherwise canonical
		// names decide.
		if(thisValueClass==null) {
			if(thatValueClass==null) {
				result = 0;
			} else {
				result = -1;
			}
		} else if(thatValueClass==null) {
			result = 1;
		} else {
			String thatCanonicalName = thatValueClass.getCanonicalName();
			result = thisValueClass.getCanonicalName().compareTo(thatCanonicalName);
		}
		return result;
	}
	
	/* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 * Protected methods
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

	protected String toStringEager() {
		// Without a charset the bytes are shown as hex, e.g. {0x01, 0xFF} gives "01FF".
		Charset charset = getCharset();
		if(charset==null) {
			return ByteArrayKeyUtil.toHexString(toByteArray());
		}
		return new String(toByteArray(), charset);
	}


	/* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 * Protected abstract methods
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

	/**
	 * Returns the {@link Charset} to be used for the creation of {@link String} instances.
	 * It may return null if a {@link Charset} is not required/available.
	 * 
	 * @return {@link Charset} or null
	 */
	protected abstract Charset getCharset();

}
