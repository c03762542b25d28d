package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndFtbFailRefFilter;

public class NumberAndFtbFailRefFilterImpl implements NumberAndFtbFailRefFilter
{

    private int number;
    private String failRef;

    public void setNumber( int number )
    {
        this.number = number;
    }

    public void setFailRef( String failRef )
    {
        this.failRef = failRef;
    }

    public int getNumber()
    {
        return this.number;
    }

    public String getFailRef()
    {
        return this.failRef;
    }

    public FilterIdentity getFilterIdentity()
    {
        // The identity is the fail ref followed by the number, separated by a colon. For example,
        // "F1" and 23 give "F1:23". An unset fail ref appears as "null", and an unset number as 0.
        return new FilterIdentityImpl( getFailRef() + ":" + getNumber() );
    }
}
