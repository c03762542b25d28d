package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;
import java.util.List;

/**
 * Represents an Electronic Control Unit from RND
 */
public interface Ecu extends Serializable {

    /**
     * Returns the ECU name.
     * @return
     */
    String getName();

    /**
     * Returns the ECU shortname.
     * @return
     */
    String getShortname();

    /**
     * Returns the list of alternate names.
     * @return
     */
    List<AlternateName> getAlternateNames();

    /**
     * Returns the ECU address.
     * @return
     */
    long getEcuAddress();

    /**
     * Returns the ECU CAN reception ID.
     * @return
     */
    long getCanReceptionId();

    /**
     * Returns the ECU CAN transmission ID.
     * @return
     */
    long getCanTransmissionId();

    /**
     * Returns the ECU UUDT response IDs.
     * @return
     */
    UudtResponseIds getUudtResponseIds();

    /**
     * Returns the ECU network management ID.
     * @return
     */
    long getNetworkManagementId();

    /**
     * Returns the ECU network initialization ID.
     * @return
     */
    long getNetworkInitId();

    /**
     * Returns the ECU lost communication DTC number.
     * @return
     */
    long getLostCommunicationDTC();

    /**
     * Returns the ECU invalid data DTC number.
     * @return
     */
    long getInvalidDataDTC();

    /**
     * Returns an optional ECU comment.
     * @return
     */
    String getComment();

    /**
     * True when RND marks this ECU obsolete. Like the address, CAN and DTC getters above, it
     * returns a primitive, so it always yields a value. Only the String, list and UudtResponseIds
     * getters can carry null.
     */
    boolean isObsolete();
}
