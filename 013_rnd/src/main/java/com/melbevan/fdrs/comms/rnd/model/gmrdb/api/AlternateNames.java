package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a list of alternate names from RND
 */
public interface AlternateNames extends Serializable {

    /**
     * Returns a list of alternate names
     * @return
     */
    List<AlternateName> getAlternateNames();
}
