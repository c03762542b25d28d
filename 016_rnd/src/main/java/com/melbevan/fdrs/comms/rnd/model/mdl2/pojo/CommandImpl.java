/*
 * Value object for one command entry of a master list. The constructor takes all eight values and
 * the class offers only getters. Equality, hashing and the text form all cover the same eight
 * fields, so two commands built from identical arguments can stand in for each other as map keys
 * or set members. The modules and complexTools values are compared through their own equals
 * methods.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Modules;

import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;

public class CommandImpl extends AbstractMasterlistObject implements Command
{

    private static final long serialVersionUID = 5949496311051791719L;
    private int mdlId;
    private String cmdName;
    private String signalId;
    private int lsb;
    private int msb;
    private String spec;
    private Modules modules;
    private ComplexTools complexTools;

    /**
     * No argument is checked: null strings or collections are stored as given, and lsb is not
     * required to be less than msb.
     */
    public CommandImpl(int mdlId, String cmdName, String signalId, int lsb, int msb, String spec, Modules modules,
            ComplexTools complexTools)
    {
        this.mdlId = mdlId;
        this.cmdName = cmdName;
        this.signalId = signalId;
        this.lsb = lsb;
        this.msb = msb;
        this.spec = spec;
        this.modules = modules;
        this.complexTools = complexTools;
    }

    @Override
    public Modules getModules()
    {
        return modules;
    }

    @Override
    public ComplexTools getComplexTools()
    {
        return complexTools;
    }

    @Override
    public int getMdlId()
    {
        return mdlId;
    }

    @Override
    public String getCmdName()
    {
        return cmdName;
    }

    @Override
    public String getSignalId()
    {
        return signalId;
    }

    @Override
    public int getLsb()
    {
        return lsb;
    }

    @Override
    public int getMsb()
    {
        return msb;
    }

    @Override
    public String getSpec()
    {
        return spec;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Because the classes must match exactly, a subclass instance is never equal to a
        // CommandImpl, even when every field value is the same.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        CommandImpl that = (CommandImpl) o;
        // All eight fields must match; for example, two commands that differ only in msb, 7
        // against 15, are unequal.
        return new EqualsBuilder()
                .append(mdlId, that.mdlId)
                .append(cmdName, that.cmdName)
                .append(signalId, that.signalId)
                .append(lsb, that.lsb)
                .append(msb, that.msb)
                .append(spec, that.spec)
                .append(modules, that.modules)
                .append(complexTools, that.complexTools)
                .isEquals();
    }

    @Override
    public int hashCode()
    {

        // Hashes exactly the fields that equals compares, so equal commands always produce the
        // same hash.
        return Objects.hash(mdlId, cmdName, signalId, lsb, msb, spec, modules, complexTools);
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("CommandImpl{");
        sb.append("mdlId=").append(mdlId);
        // String fields are wrapped in single quotes, and a null value prints as 'null'.
        sb.append(", cmdName='").append(cmdName).append('\'');
        sb.append(", signalId='").append(signalId).append('\'');
        sb.append(", lsb=").append(lsb);
        sb.append(", msb=").append(msb);
        sb.append(", spec='").append(spec).append('\'');
        sb.append(", modules=").append(modules);
        sb.append(", complexTools=").append(complexTools);
        sb.append('}');
        return sb.toString();
    }
}
