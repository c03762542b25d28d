/*
 * JAXB-mapped signal element holding a signal id, a DID name, lsb and msb values, an optional
 * converter id and spec, and the complex tools attached to it. Instances come either from JAXB
 * through the no-argument constructor or from one of the two value constructors, and are then read
 * through the Signal interface. Equality and hashing are by value.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.Modules;
import com.melbevan.fdrs.masterlists.Signal;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "didName", "lsb", "msb", "converterId", "complexTools" })
@XmlRootElement(name = "signal")
public class SignalImpl extends AbstractMasterlistObject implements Signal {

    private static final long serialVersionUID = -9164373824290145011L;
    @XmlAttribute(name = "signal-id")
    private String signalId;

    // These are primitive ints, so an unmarshalled signal lacking either attribute gets 0.
    @XmlAttribute(name = "lsb")
    private int lsb;

    @XmlAttribute(name = "msb")
    private int msb;

    @XmlElement(name = "complex-tool")
    private List<ComplexTool> complexTools;

    @XmlAttribute(name = "did-name")
    private String didName;

    @XmlAttribute(name = "converter-id")
    private BigInteger converterId;

    @XmlAttribute(name = "spec")
    private String spec;

    // Leaves converterId and spec null, so getSpec reports the NOSPEC fallback for signals built
    // this way.
    public SignalImpl(final String signalId, final String didName, final int lsb, final int msb, final List<ComplexTool> complexTools) {
        this.signalId = signalId;
        this.didName = didName;
        this.lsb = lsb;
        this.msb = msb;
        this.complexTools = complexTools;
    }

    public SignalImpl(final String signalId, final String didName, final int lsb, final int msb, final List<ComplexTool> complexTools,
                      final BigInteger converterId,
                      final String spec) {
        super();
        this.signalId = signalId;
        this.didName = didName;
        this.lsb = lsb;
        this.msb = msb;
        this.complexTools = complexTools;
        this.converterId = converterId;
        this.spec = spec;

    }

    // JAXB needs this no-argument constructor to create instances when unmarshalling.
    public SignalImpl() {
        super();
    }


    // getModules, getMdlId, getConverterOverrides and getType return null or 0 whatever the state;
    // SignalTypeImpl overrides getType with its stored type.
    public Modules getModules() {
        return null;
    }

    // Builds a new ComplexToolsImpl around the stored list on every call, so two calls return
    // distinct wrapper objects.
    public ComplexTools getComplexTools() {
        return new ComplexToolsImpl(complexTools);
    }

    public int getMdlId() {
        return 0;
    }

    public String getSignalId() {
        return signalId;
    }

    public String getDidName() {
        return didName;
    }

    public int getLsb() {
        return lsb;
    }

    public int getMsb() {
        return msb;
    }

    public BigInteger getConverterId() {
        return converterId;
    }

    public List<ConverterOverride> getConverterOverrides() {
        return null;
    }

    public String getType() {
        return null;
    }


    // A missing spec reads as the string NOSPEC, while equals uses the raw field, so a null spec
    // and an explicit NOSPEC read alike here but are not equal.
    public String getSpec() {
        if (spec == null)
            return "NOSPEC";
        return spec;
    }

    // Compares every field except signalId, so two signals with different ids but the same layout
    // are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final SignalImpl that = (SignalImpl) o;
        return new EqualsBuilder()
                .append(didName, that.didName)
                .append(lsb, that.lsb)
                .append(msb, that.msb)
                .append(complexTools, that.complexTools)
                .append(converterId, that.converterId)
                .append(spec, that.spec)
                .isEquals();
    }

    // Hashes a subset of the fields that equals compares, leaving out spec, so equal objects still
    // share a hash code.
    @Override
    public int hashCode() {
        return Objects.hash(didName, lsb, msb, complexTools, converterId);
    }

    // The text form omits signalId.
    @Override
    public String toString() {
        return "SignalImpl{" +
                ", didName='" + didName + '\'' +
                ", lsb=" + lsb +
                ", msb=" + msb + '\'' +
                ", spec=" + spec +
                ", complexTools=" + complexTools +
                ", converterId=" + converterId +
                '}';
    }


}
