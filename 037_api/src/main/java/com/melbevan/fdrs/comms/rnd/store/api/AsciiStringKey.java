package com.melbevan.fdrs.comms.rnd.store.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A {@link String} based {@link ObjectStoreKey}, with ASCII character set.
 */
public class AsciiStringKey extends AbstractStringKey {
	
	public AsciiStringKey(String key) {
		super(key);
	}

	public AsciiStringKey(String key, Class<?> valueClass) {
		super(key, valueClass);
	}

	/**
	 * @see AbstractStringKey#getCharset()
	 */
	@Override
	protected Charset getCharset() {
		// Characters outside US-ASCII encode as the replacement byte '?', so such keys can share
		// bytes.
		return StandardCharsets.US_ASCII;
	}

}
