package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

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
 * <p> Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signal"
})
@XmlRootElement(name = "signals")
public class SignalsImpl
    implements Signals {

  // required = true affects a generated schema only. A document with no signal elements leaves
  // this null until getSignal is first called.
  @XmlElement(required = true)
  protected List<SignalType> signal;

  /**
   * Gets the value of the signal property.
   *
   * <p> This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the signal property.
   *
   * <p> For example, to add a new item, do as follows:
   * <pre>
   *    getSignal().add(newItem);
   * </pre>
   *
   *
   * <p> Objects of the following type(s) are allowed in the list
   * {@link SignalType }
   *
   *
   * @return
   *     The value of the signal property.
   */
  public List<SignalType> getSignal() {
    // Created on first access so callers can always add to the returned list. An empty list writes
    // no signal elements.
    if (signal == null) {
      signal = new ArrayList<SignalType>();
    }
    return this.signal;
  }

}
