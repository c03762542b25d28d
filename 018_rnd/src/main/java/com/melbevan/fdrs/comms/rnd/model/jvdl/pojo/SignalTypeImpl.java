package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Signal subclass mapped as the signal-type schema type. It adds a type attribute but inherits
 * SignalImpl's equals() and hashCode(), which do not include type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signal-type")

public class SignalTypeImpl extends SignalImpl implements SignalType {

    private static final long serialVersionUID = -3161059589959942703L;
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(final String value) {
        this.type = value;
    }

    /**
     * Ignores its argument, so converterId keeps whatever a constructor set: null after the
     * no-argument constructor.
     */
    public void setConverterId(BigInteger converterId) {

    }

}
