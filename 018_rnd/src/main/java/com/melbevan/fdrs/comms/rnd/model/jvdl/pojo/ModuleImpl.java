/*
 * JAXB-mapped module element carrying node-address and proc-uid attributes and repeated did child
 * elements, built on the shared masterlist base class.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nodeAddress", "procUid", "dids" })
@XmlRootElement(name = "module")
public class ModuleImpl extends AbstractMasterlistObject implements Module {

    private static final long serialVersionUID = -385283472803647439L;
    @XmlAttribute(name = "node-address")
    private String nodeAddress;

    // Each did element unmarshals into this list; setDids can replace it with any list, including
    // null.
    @XmlElement(name = "did")
    private List<Did> dids;

    @XmlAttribute(name = "proc-uid")
    private String procUid;

    public void setNodeAddress(final String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    public void setProcUid(final String procUid) {
        this.procUid = procUid;
    }

    // Stores the caller's list itself, so later changes the caller makes show through getDids.
    public void setDids(final List<Did> dids) {
        this.dids = dids;
    }

    public String getNodeAddress() {
        return this.nodeAddress;
    }

    public String getProcUid() {
        return this.procUid;
    }

    // Replaces null with a new empty list and keeps it, so additions through the result are stored
    // on the module.
    public List<Did> getDids() {
        if (dids == null) {
            dids = new ArrayList<>();
        }
        return dids;
    }


}
