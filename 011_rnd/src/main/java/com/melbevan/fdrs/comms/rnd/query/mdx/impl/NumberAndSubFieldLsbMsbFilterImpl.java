package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldLsbMsbFilter;

public class NumberAndSubFieldLsbMsbFilterImpl implements NumberAndSubFieldLsbMsbFilter
{

    private int number;
    private int lsb;
    private int msb;



    /**
     * @return FilterIdentity description of Filter.
     */
    public FilterIdentity getFilterIdentity()
    {
        // The identity joins number, lsb and msb as decimal text separated by ':'. For example,
        // number 1, lsb 2 and msb 34 give "1:2:34". Values never set contribute "0".
        return new FilterIdentityImpl( String.valueOf(number) + ":" + String.valueOf(lsb) + ":" + String.valueOf(msb) );
    }

    public void setNumber( int number )
    {
        this.number = number;
    }

    public void setSubFieldLsb( int lsb )
    {
        this.lsb = lsb;
    }

    public void setSubFieldMsb( int msb )
    {
        this.msb = msb;
    }

    public int getNumber()
    {
        return this.number;
    }

    public int getSubFieldLsb()
    {
        return this.lsb;
    }

    public int getSubFieldMsb()
    {
        return this.msb;
    }
}
