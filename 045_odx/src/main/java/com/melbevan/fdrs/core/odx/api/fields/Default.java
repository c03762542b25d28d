/*
 * Case subtype adding no members; only its type sets it apart.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface Default extends Case {
}
