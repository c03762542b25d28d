/*
 * Mutable holder for one DID: an identifier, a type string, a size and an optional list of
 * overrides, each set and read directly with no checks. The overrides list is neither created nor
 * copied, so it stays null until setDidOverrides is called, and after that this object shares the
 * list the caller passed in.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverride;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;

import java.math.BigInteger;
import java.util.List;

import org.nustaq.serialization.annotations.Version;

public class DidImpl implements Did
{
    private static final long serialVersionUID = 8605135417691410856L;
    protected String id;
    protected String type;
    protected BigInteger size;
    /**
     * FST's Version annotation marks this field as added in a later class version, so streams
     * written before the field existed can still be read.
     */
    @Version(1)
    protected List<DidOverride> didOverrides;

    /**
     * @return possible object is {@link String }
     */
    @Override
    public String getId()
    {
        return id;
    }

    /**
     * @param value
     *         allowed object is
     *         {@link String }
     */
    public void setId(String value)
    {
        this.id = value;
    }

    @Override
    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    @Override
    public BigInteger getSize()
    {
        return size;
    }

    public void setSize(BigInteger value)
    {
        this.size = value;
    }

    @Override
    public List<DidOverride> getDidOverrides()
    {
        return this.didOverrides;
    }

    @Override
    public void setDidOverrides(List<DidOverride> didOverrides)
    {
        this.didOverrides = didOverrides;
    }

    @Override
    public void setSignalTypes(List<SignalType> signals)
    {

    }

    @Override
    public List<SignalType> getSignalTypes()
    {
        return null;
    }

    /**
     * Delegates to getSignalTypes, so both names return the same value.
     */
    public List<SignalType> getSignals()
    {
        return getSignalTypes();
    }
}
