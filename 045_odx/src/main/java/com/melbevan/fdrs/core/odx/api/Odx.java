/*
 * Interface for the parsed model of an ODX file. The root holds named properties, named session
 * defaults, an ordered list of services and one envelope. Its service, property and
 * session-default lookups mirror the maps and list that the getters expose.
 */
package com.melbevan.fdrs.core.odx.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * ODX data structure which represents the ODX file.
 *
 */
public interface Odx extends Serializable {

    /**
     * Property-name keys for use with getProperty and getPropertyValue.
     */
    String PHYSICAL_TESTER_ADDRESS = "physical-tester-address";
    String CHANNEL_BUFFER_SIZE = "channel-buffer-size";
    String TX_FLAG = "tx-flag";
    String CHANNEL_FLAG = "channel-flag";
    String VALIDATE_CHECKSUM_FIELD = "validate-checksum-field";
    String CAN_MIXED_FORMAT = "can-mixed-format";

    OdxService getService(int num);

    Map<String, OdxProperty> getProperties();

    OdxProperty getProperty(String name, OdxProperty defaultVal);

    String getPropertyValue(String name, String defaultVal);

    Map<String, OdxSessionDefault> getSessionDefaults();

    OdxSessionDefault getSessionDefault(String name, OdxSessionDefault defaultVal);

    /**
     * Overload that yields the session default's integer value directly rather than the
     * OdxSessionDefault element.
     */
    Integer getSessionDefault(String name, Integer defaultVal);

    List<OdxService> getServices();

    void addEnvelope(OdxEnvelope env);

    OdxEnvelope getEnvelope();
}
