package com.melbevan.etis.runtime.mdx.resolver;

import com.melbevan.fdrs.comms.rnd.resolver.api.exceptions.ResolutionException;

import java.net.URI;

/**
 * Resolution failure for MDX lookups; the URI constructors also pass the identifier that could not
 * be resolved.
 */
public class MdxResolutionException extends ResolutionException {

	/**
	 * The serial version info of this class.
	 */
	private static final long serialVersionUID = 1L;

	public MdxResolutionException(String message) {
		super(message);
	}

	public MdxResolutionException(Throwable cause) {
		super(cause);
	}

	public MdxResolutionException(URI id, String message) {
		super(id, message);
	}

	public MdxResolutionException(URI id, Exception cause) {
		super(id, cause);
	}
}
