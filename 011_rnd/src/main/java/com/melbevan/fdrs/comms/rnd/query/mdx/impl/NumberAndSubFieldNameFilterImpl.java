package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.NumberAndSubFieldNameFilter;

public class NumberAndSubFieldNameFilterImpl implements NumberAndSubFieldNameFilter
{

    private String subFieldName;
    private int number;


    /**
     * @return FilterIdentity description of Filter.
     */
    public FilterIdentity getFilterIdentity()
    {
        // The number and the name joined by "|". For example, number 7 and name "X" give "7|X",
        // and an unset name gives "7|null".
        return new FilterIdentityImpl( getNumber() + "|" + getSubFieldName() );
    }

    public void setSubFieldName( String subFieldName )
    {
        this.subFieldName = subFieldName;
    }

    public String getSubFieldName()
    {
        return this.subFieldName;
    }

    public void setNumber (int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return this.number;
    }
}
