/*
 * Exception type that adds no state of its own; each of its four constructors forwards the message
 * and cause to the matching parent constructor.
 */
package com.melbevan.fdrs.comms.rnd.core.exceptions;

import com.melbevan.etis.runtime.services.common.exceptions.FordEtisRuntimeException;

public class RuntimeNetworkDataException extends FordEtisRuntimeException
{

	/**
	 * A fixed value keeps serialized instances compatible when the class changes.
	 */
	private static final long serialVersionUID = 8610059848963765451L;

	public RuntimeNetworkDataException()
	{
	}

	public RuntimeNetworkDataException(String message)
	{
		super(message);
	}

	public RuntimeNetworkDataException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RuntimeNetworkDataException(Throwable cause)
	{
		super(cause);
	}

}
