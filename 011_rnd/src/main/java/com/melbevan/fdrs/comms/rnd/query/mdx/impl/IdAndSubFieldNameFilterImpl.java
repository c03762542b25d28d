package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdAndSubFieldNameFilter;

public class IdAndSubFieldNameFilterImpl implements IdAndSubFieldNameFilter
{

    private String id;
    private String subFieldName;

    /**
     * @return FilterIdentity description of Filter.
     */
    public FilterIdentity getFilterIdentity()
    {
        // The identity is the id and the sub-field name joined by "|". For example, id "12" and
        // name "X" give "12|X", and a part that was never set appears as "null".
        return new FilterIdentityImpl( getId() + "|" + getSubFieldName() );
    }

    public void setId( String id )
    {
        this.id = id;
    }

    public void setSubFieldName( String subFieldName )
    {
        this.subFieldName = subFieldName;
    }

    public String getId()
    {
        return this.id;
    }

    public String getSubFieldName()
    {
        return this.subFieldName;
    }
}
