/*
 * JAXB-mapped did element holding an id, a type, a size and a list of signal child elements, with
 * a getter and setter for each. Override access belongs to the Did interface but holds no data
 * here.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverride;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "type", "size", "signalTypes" })
@XmlRootElement(name = "did")
public class DidImpl implements Did {

    private static final long serialVersionUID = 8605135518691410856L;

    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "type")
    protected String type;
    // Kept as BigInteger, so a size attribute of any length parses without overflow.
    @XmlAttribute(name = "size")
    protected BigInteger size;

    @XmlElement(name = "signal")
    protected List<SignalType> signalTypes;

    public String getId() {
        return id;
    }

    public void setId(final String value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(final String value) {
        this.type = value;
    }

    public BigInteger getSize() {
        return size;
    }

    public void setSize(final BigInteger value) {
        this.size = value;
    }

    // Always returns null, and the setter below drops its argument, so overrides set on this type
    // are not kept.
    public List<DidOverride> getDidOverrides() {
        return null;
    }

    public void setDidOverrides(List<DidOverride> didOverrides) {

    }

    // Lazily creates the list; the setter may store null, and a later get then replaces that null
    // with an empty list.
    public List<SignalType> getSignalTypes() {
        if (signalTypes == null) {
            signalTypes = new ArrayList<>();
        }

        return this.signalTypes;
    }

    public void setSignalTypes(final List<SignalType> signalType) {
        this.signalTypes = signalType;
    }

}
