/*
 * Holds one signal's masterlist data: a module id, a did name, a signal id, lsb and msb values, a
 * spec string, related modules and complex tools, plus a converter id and a list of converter
 * overrides. All fields are set once in the constructor and read through getters. equals and
 * hashCode cover the first eight fields but not converterId or converterOverrides. Two signals
 * that differ only in converter data are therefore equal and hash alike.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.Modules;
import com.melbevan.fdrs.masterlists.Signal;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;

public class SignalImpl extends AbstractMasterlistObject implements Signal {

    private int mdlId;
    private String signalId;
    private int lsb;
    private int msb;
    private String spec;
    private Modules modules;
    private ComplexTools complexTools;
    private List<ConverterOverride> converterOverrides;
    private BigInteger converterId;
    private String didName;

    /**
     * The parameter order differs from the field order: didName is second, and converterId comes
     * before converterOverrides. No argument is checked or defaulted, so converterOverrides and
     * converterId may be null.
     */
    public SignalImpl(int mdlId, String didName, String signalId, int lsb, int msb, String spec, Modules modules, ComplexTools complexTools,
                      BigInteger converterId, List<ConverterOverride> converterOverrides) {
        this.mdlId = mdlId;
        this.didName = didName;
        this.signalId = signalId;
        this.lsb = lsb;
        this.msb = msb;
        this.spec = spec;
        this.modules = modules;
        this.complexTools = complexTools;
        this.converterId = converterId;
        this.converterOverrides = converterOverrides;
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
    public String getDidName() {
        return didName;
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
    public String getType() {
        return null;
    }

    @Override
    public BigInteger getConverterId() {
        return converterId;
    }

    @Override
    public List<ConverterOverride> getConverterOverrides() {
        return converterOverrides;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final SignalImpl that = (SignalImpl) o;
        // For example, two signals with mdlId 3, the same names and spec, lsb 0 and msb 7, but
        // converterId 1 and 2, compare equal here.
        return new EqualsBuilder()
                .append(mdlId, that.mdlId)
                .append(didName, that.didName)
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
        // Keep this list matched with equals; the converter fields are left out of both, so
        // hash-based collections treat such signals as duplicates.
        return Objects.hash(mdlId, didName, signalId, lsb, msb, spec, modules, complexTools);
    }

    @Override
    public String toString() {
        // The label is LazySignal rather than the class name, and the converter id and overrides
        // are not printed.
        return "LazySignal{" +
                "mdlId=" + mdlId +
                ", didName='" + didName + '\'' +
                ", signalId='" + signalId + '\'' +
                ", lsb=" + lsb +
                ", msb=" + msb +
                ", spec='" + spec + '\'' +
                ", modules=" + modules +
                ", complexTools=" + complexTools +
                '}';
    }
}
