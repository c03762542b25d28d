package com.melbevan.fdrs.comms.rnd.model.gmrdb.api;

/**
 * Represents the root object
 * from which read-only data
 * stored in RND is retrieved.
 */
public interface Gmrdb {

    /**
     * {@link Ecus} represents an Electronic Control Units collection from database.
     * @return
     */
    Ecus getEcus();

    /**
     * These narrow common collection types. Gmrdb itself is not Serializable, unlike what it
     * returns.
     */
    DataIdentifiers getDataIdentifiers();

    DiagnosticTroubleCodes getDiagnosticTroubleCodes();

    RoutineIdentifiers getRoutineIdentifiers();
}
