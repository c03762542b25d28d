package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a list of uudt response IDs from RND
 */
public interface UudtResponseIds extends Serializable {

    /**
     * Returns an ECU list of uudt response IDs
     * @return
     */
    List<Long> getUudtResponseIds();
}
