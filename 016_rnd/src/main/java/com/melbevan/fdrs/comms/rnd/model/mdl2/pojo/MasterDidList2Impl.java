/*
 * Mutable root of a master DID list that groups the DID, converter, signal and command sections
 * with a string id. Each section is a single reference that its setter replaces as a whole.
 * Nothing is created by default, so every getter returns null until the matching setter runs, and
 * no checks link the sections to one another.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Commands;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Dids;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.MasterDidList2;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;

public class MasterDidList2Impl implements MasterDidList2
{
    /**
     * Section references are stored as given, so changes made through the caller's object show up
     * here.
     */
    protected Dids dids;
    protected Converters converters;
    protected Signals signals;
    protected Commands commands;
    /**
     * Unlike the BigInteger ids of the converter and parameter types, this id is a plain string.
     */
    protected String id;

    /**
     * @return possible object is {@link Dids }
     */
    @Override
    public Dids getDids()
    {
        return dids;
    }

    @Override
    public void setDids(Dids value)
    {
        this.dids = value;
    }

    /**
     * @return possible object is {@link Converters }
     */
    @Override
    public Converters getConverters()
    {
        return converters;
    }

    @Override
    public void setConverters(Converters value)
    {
        this.converters = value;
    }

    /**
     * @return possible object is {@link Signals }
     */
    @Override
    public Signals getSignals()
    {
        return signals;
    }

    @Override
    public void setSignals(Signals value)
    {
        this.signals = value;
    }

    /**
     * @return possible object is {@link Commands }
     */
    @Override
    public Commands getCommands()
    {
        return commands;
    }

    @Override
    public void setCommands(Commands value)
    {
        this.commands = value;
    }

    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public void setId(String value)
    {
        this.id = value;
    }

}
