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
 * if it is available, and leaving it to implementations to provide String and
 * byte[] storage mechanisms to be refactored according to their needs and normal 
 * use cases.
 * </p>
 */
public abstract class AbstractStringKey implements ObjectStoreKey {
	
	private final String s;
	
	private final Class<?> valueClass;
	
	/**
	 * Encoded form of the key, built on the first toByteArray call and reused. A subclass may set
	 * it first through setByteArray, and that value then drives equals, hashCode and compareTo.
	 */
	private byte[] ba;
	
	public AbstractStringKey(String key) {
		this(key, null);
	}
	
	public AbstractStringKey(String key, Class<?> valueClass) {
		// Rejecting null here means toString never returns null.
		if(key==null) {
			throw new NullPointerException("Key is null!");
		}
		
		this.s = key;
		
		this.valueClass = valueClass;
		
		this.ba = null;
	}


	protected void setByteArray(byte[] byteArray) {
		this.ba = byteArray;
	}
	
	protected byte[] getByteArray() {
		return this.ba;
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
		if(obj instanceof ObjectStoreKey) {
			ObjectStoreKey that = (ObjectStoreKey)obj;
			// Any ObjectStoreKey matches on the same value class and equal encoded bytes, so
			// AsciiStringKey("ab") equals Utf8StringKey("ab") but not StringKey("ab"), whose bytes
			// are 00 61 00 62.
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
		result = 31 * result + ((thisValueClass==null) ? 0 : thisValueClass.hashCode());
		return result;
	}

	
	/**
	 * @see Object#toString()
	 * @see ObjectStoreKey#toString()
	 */
	@Override
	public String toString() {
		return this.s;
	}
	
	/**
	 * @see ObjectStoreKey#toByteArray()
	 */
	@Override
	public byte[] toByteArray() {
		// Encoding happens once; the cached array itself is returned, so changes to it alter the
		// key.
		byte[] ba = getByteArray();
		if(ba==null) {
			ba = toByteArrayEager();
			setByteArray(ba);
		}
		return ba;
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
		// A null argument makes this key compare greater and returns before osk is dereferenced.
		int result = ByteArrayKeyUtil.ubyteCompareTo(this.toByteArray(), (null==osk) ? null : osk.toByteArray());
		if(result!=0) {
			return result;
		}
		final Class<?> thisValueClass = this.getValueClass();
		final Class<?> thatValueClass = osk.getValueClass();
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

	protected byte[] toByteArrayEager() {
		// getCharset must not return null here, since String.getBytes rejects a null charset.
		return toString().getBytes(getCharset());
	}
	

	/* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
	 * Protected abstract methods
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

	/**
	 * Returns the {@link Charset} to be used for the creation of {@link String} instances.
	 * 
	 * @return {@link Charset} 
	 */
	protected abstract Charset getCharset();

}
