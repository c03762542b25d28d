package com.melbevan.otx.services.vehicle;

/**
 * Stand-in for the vehicle service's programming modes (the vehicle service is not in this code
 * base); MODULE_PROGRAMMING stands for any mode other than the two with their own flow.
 */
public enum ProgrammingMode {
    PROGRAMMABLE_MODULE_INSTALLATION, SOFTWARE_UPDATE, MODULE_PROGRAMMING
}
