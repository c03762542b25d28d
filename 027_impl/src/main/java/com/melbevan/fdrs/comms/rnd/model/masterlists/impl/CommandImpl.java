/*
 * Holds one command's masterlist data: a module id, a command name, a signal id, lsb and msb
 * values, a spec string, and the modules and complex tools it relates to. Every value is set once
 * in the constructor and is only read back through getters. equals compares all eight fields
 * through EqualsBuilder, and hashCode hashes the same eight fields, so equal commands hash alike
 * and can serve as set members or map keys.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Modules;

import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;

public class CommandImpl extends AbstractMasterlistObject implements Command {
    private int mdlId;
    private String cmdName;
    private String signalId;
    private int lsb;
    private int msb;
    private String spec;
    private Modules modules;
    private ComplexTools complexTools;

    /**
     * No argument is checked or defaulted, so null strings, modules or complex tools are stored as
     * given and equal only another null in equals.
     */
    public CommandImpl(int mdlId, String cmdName, String signalId, int lsb, int msb, String spec, Modules modules, ComplexTools complexTools) {
        this.mdlId = mdlId;
        this.cmdName = cmdName;
        this.signalId = signalId;
        this.lsb = lsb;
        this.msb = msb;
        this.spec = spec;
        this.modules = modules;
        this.complexTools = complexTools;
    }

    public Modules getModules() {
        return modules;
    }

    public ComplexTools getComplexTools() {
        return complexTools;
    }

    @Override
    public int getMdlId() {
        return mdlId;
    }

    @Override
    public String getCmdName() {
        return cmdName;
    }

    @Override
    public String getSignalId() {
        return signalId;
    }

    @Override
    public int getLsb() {
        return lsb;
    }

    @Override
    public int getMsb() {
        return msb;
    }

    @Override
    public String getSpec() {
        return spec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // CommandImpl, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        final CommandImpl that = (CommandImpl) o;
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
    public int hashCode() {
        // Keep this field list matched with the one in equals; adding a field to only one of them
        // would let equal commands hash differently.
        return Objects.hash(mdlId, cmdName, signalId, lsb, msb, spec, modules, complexTools);
    }

    @Override
    public String toString() {
        // The output begins with the label LazyCommand rather than the class name, and modules and
        // complexTools print through their own toString.
        return "LazyCommand{" +
                "mdlId=" + mdlId +
                ", cmdName='" + cmdName + '\'' +
                ", signalId='" + signalId + '\'' +
                ", lsb=" + lsb +
                ", msb=" + msb +
                ", spec='" + spec + '\'' +
                ", modules=" + modules +
                ", complexTools=" + complexTools +
                '}';
    }
}
