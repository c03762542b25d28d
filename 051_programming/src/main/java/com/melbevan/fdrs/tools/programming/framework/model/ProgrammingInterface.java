/*
 * Fixed set of three constants, CAN, USB and DC, whose ordinals follow declaration order.
 */
package com.melbevan.fdrs.tools.programming.framework.model;

public enum ProgrammingInterface {
    CAN, USB, DC
}
