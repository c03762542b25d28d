/*
 * Exception type for failures when resolving masterlist items. Each constructor passes its
 * arguments unchanged to ResolutionException.
 */
package com.melbevan.etis.runtime.mml.resolver;

import com.melbevan.fdrs.comms.rnd.resolver.api.exceptions.ResolutionException;

import java.net.URI;

public class MmlResolutionException extends ResolutionException {

	/**
	 * The serial version info of this class.
	 */
	private static final long serialVersionUID = 1L;

	public MmlResolutionException(String message) {
		super(message);
	}

	public MmlResolutionException(Throwable cause) {
		super(cause);
	}

	/**
	 * Use these two forms when the failure concerns a known item; its URI id goes to the
	 * superclass together with the message or cause.
	 */
	public MmlResolutionException(URI id, String message) {
		super(id, message);
	}

	public MmlResolutionException(URI id, Exception cause) {
		super(id, cause);
	}
}
