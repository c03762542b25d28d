package com.melbevan.fdrs.comms.rnd.store.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A {@link String} based {@link ObjectStoreKey}, with UTF8 character set.
 */
public class Utf8StringKey extends AbstractStringKey {
	
	public Utf8StringKey(String key) {
		super(key);
	}

	public Utf8StringKey(String key, Class<?> valueClass) {
		super(key, valueClass);
	}

	/**
	 * @see AbstractStringKey#getCharset()
	 */
	@Override
	protected Charset getCharset() {
		// ASCII text gives the same bytes as AsciiStringKey, so with the same value class the two
		// keys are equal.
		return StandardCharsets.UTF_8;
	}

}
