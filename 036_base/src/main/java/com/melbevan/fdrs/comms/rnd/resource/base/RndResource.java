package com.melbevan.fdrs.comms.rnd.resource.base;

/**
 * <p>
 * Marker class for Resources
 * </p>
 */
public class RndResource {

    //Intentionally empty
}
