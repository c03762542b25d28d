package com.melbevan.etis.runtime.mdl.resolver;

import com.melbevan.fdrs.comms.rnd.resolver.api.exceptions.ResolutionException;

import java.net.URI;

/**
 * Resolution failure for MDL lookups; the URI constructors also pass the identifier that could not
 * be resolved.
 */
public class MdlResolutionException extends ResolutionException {

	/**
	 * The serial version info of this class.
	 */
	private static final long serialVersionUID = 1L;

	public MdlResolutionException(String message) {
		super(message);
	}

	public MdlResolutionException(Throwable cause) {
		super(cause);
	}

	public MdlResolutionException(URI id, String message) {
		super(id, message);
	}

	public MdlResolutionException(URI id, Exception cause) {
		super(id, cause);
	}
}
