/*
 * Named integer default for a session parameter, as kept in the Odx root's session-default map.
 */
package com.melbevan.fdrs.core.odx.api;

public interface OdxSessionDefault extends OdxElement {
	String getName();

	Integer getValue();

}
