package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the signals element, whose repeated signal children are held as SignalType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "signal" })
@XmlRootElement(name = "signals")

public class SignalsImpl implements Signals {

    // required = true marks the element as mandatory in a schema generated from this class. The
    // list still starts null until unmarshalling or getSignal() fills it.
    @XmlElement(required = true)
    protected List<SignalType> signal;

    /**
     * Gets the value of the signal property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the signal property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSignal().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SignalType }
     *
     *
     * @return
     * 		The value of the signal property.
     */
    public List<SignalType> getSignal() {
        if (signal == null) {
            signal = new ArrayList<SignalType>();
        }
        return this.signal;
    }

}
