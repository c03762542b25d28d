package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a list of Electronic Control Units from RND
 */
public interface Ecus extends Serializable {

    /**
     * Returns a list of Electronic Control Units from RND.
     * @return
     */
    List<Ecu> getEcus();
}
