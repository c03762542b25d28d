/*
 * Named service within an Odx root, which holds its own property map and its transactions keyed by
 * name. It exposes the same property lookups as the root, plus a lookup of one transaction by
 * name.
 */
package com.melbevan.fdrs.core.odx.api;

import java.util.Map;

public interface OdxService extends OdxElement {

    Odx getParent();
    /**
     * @return the order in which the services are defined.
     */
    int getNumber();

    String getName();

	boolean isSingleton();

	Map<String, OdxProperty> getProperties();

	OdxProperty getProperty(String name, OdxProperty defaultVal);

	String getPropertyValue(String name, String defaultVal);

	Map<String, OdxTransaction> getTransactions();

    OdxTransaction getTransaction(String name);
}
