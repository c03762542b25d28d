package com.melbevan.fdrs.comms.rnd.store.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A {@link String} based {@link ObjectStoreKey}, with UTF16 character set.
 */
public class StringKey extends AbstractStringKey {
	
	public StringKey(String key) {
		super(key);
	}

	public StringKey(String key, Class<?> valueClass) {
		super(key, valueClass);
	}

	/**
	 * @see AbstractStringKey#getCharset()
	 */
	@Override
	protected Charset getCharset() {
		// Big-endian with no byte-order mark, two bytes per BMP character: "A" encodes as 00 41.
		return StandardCharsets.UTF_16BE; 
	}

}
