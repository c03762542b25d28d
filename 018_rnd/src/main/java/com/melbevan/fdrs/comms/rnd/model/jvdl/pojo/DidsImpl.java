/*
 * JAXB-mapped dids root element that holds its did entries in one lazily created list.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Dids;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "Did" })
@XmlRootElement(name = "dids")
public class DidsImpl implements Dids {

    // With no name given, JAXB takes the element name from the field, so each entry is written as
    // a Did element in the package namespace.
    @XmlElement(required = true)
    protected List<Did> Did;

    public List<Did> getDid() {
        if (Did == null) {
            Did = new ArrayList<>();
        }
        return this.Did;
    }


}
