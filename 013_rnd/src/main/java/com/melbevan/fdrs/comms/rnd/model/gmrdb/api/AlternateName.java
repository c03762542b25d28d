package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;

/**
 * Represents an alternate Name of ECU from RND
 */
public interface AlternateName extends Serializable {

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
     * Returns an optional ECU name related comment.
     * @return
     */
    String getComment();


    /**
     * Returns an optional ECU name related description.
     * @return
     */
    String getDescription();
}
