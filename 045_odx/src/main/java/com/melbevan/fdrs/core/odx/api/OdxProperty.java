/*
 * Model element holding one named string value, as stored in the Odx and OdxService property maps.
 */
package com.melbevan.fdrs.core.odx.api;

public interface OdxProperty extends OdxElement {
    String getName();

    String getValue();
}
