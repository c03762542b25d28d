package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSessionRefFilter;

public class NumberAndSessionRefFilterImpl implements NumberAndSessionRefFilter
{

    private int number;
    private String sessionRef;

    public NumberAndSessionRefFilterImpl()
    {
    }

    public int getNumber()
    {
        return this.number;
    }

    public void setNumber( int number )
    {
        this.number = number;
    }

    public String getSessionRef()
    {
        return this.sessionRef;
    }

    public void setSessionRef( String sessionRef )
    {
        this.sessionRef = sessionRef;
    }

    public FilterIdentity getFilterIdentity()
    {
        // The identity is the session ref and the number joined by "|". For example, "S" and 5
        // give "S|5". An unset session ref appears as "null", and an unset number as 0.
        return new FilterIdentityImpl( getSessionRef() + "|" + getNumber() );
    }
}
