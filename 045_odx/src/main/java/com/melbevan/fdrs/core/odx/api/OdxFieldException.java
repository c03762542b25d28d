/*
 * Diagnostic exception for errors in ODX field data that keeps the ODX source line where the
 * problem arose.
 */
package com.melbevan.fdrs.core.odx.api;

import com.melbevan.etis.runtime.services.common.exceptions.DiagnosticServerException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(value = "EQ_DOESNT_OVERRIDE_EQUALS", justification = "")
public class OdxFieldException extends DiagnosticServerException {

	private static final long serialVersionUID = 342191964998286639L;

	private int odxLineNumber;

	public OdxFieldException(int lineNumber, String string) {
		super(string + "[@ODX line=" + lineNumber + "]");
		this.odxLineNumber = lineNumber;
	}

	public int getOdxLineNumber() {
		return this.odxLineNumber;
	}

}
