/*
 * Filter holding an int number and a byte tms number, each written and read through its own setter
 * and getter.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.api;

import com.melbevan.fdrs.comms.rnd.query.api.QueryFilter;

public interface NumberAndTransmissionModeSupportedNumberFilter extends QueryFilter {
    void setNumber(int number);

    void setTmsNumber(byte tmsNumber);

    int getNumber();

    byte getTmsNumber();
}
