package com.melbevan.fdrs.comms.rnd.store.api;

import java.nio.charset.Charset;

/**
 * {@link ObjectStoreKey} implementation based completely on a 
 * {@code byte[]}.
 */
public class ByteArrayKey extends AbstractByteArrayKey {

	public ByteArrayKey(byte[] key) {
		super(key);
	}

	public ByteArrayKey(byte[] key, boolean cloneKey) {
		super(key, cloneKey);
	}

	public ByteArrayKey(byte[] key, boolean cloneKey, Class<?> valueClass) {
		super(key, cloneKey, valueClass);
	}

	/**
	 * @see AbstractByteArrayKey#getCharset()
	 */
	@Override
	protected Charset getCharset() {
		// No charset, so toString falls back to upper-case hex, two characters per byte.
		return null;
	}

}
