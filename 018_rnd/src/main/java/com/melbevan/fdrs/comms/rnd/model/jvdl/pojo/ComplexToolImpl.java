/*
 * JAXB-mapped complex-tool element holding an id attribute and repeated parameter elements,
 * exposed through ComplexTool either as a raw list or wrapped in a ParameterSetImpl.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterOverride;
import com.melbevan.fdrs.masterlists.ParameterSet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "parameters" })
@XmlRootElement(name = "complex-tool")
public class ComplexToolImpl implements ComplexTool {

    @XmlAttribute(name = "id")
    protected String id;

    @XmlElement(name = "parameter")
    protected List<Parameter> parameters;

    // Creates the list on first call, so callers get a live, non-null list they can add to.
    public List<Parameter> getParameters() {

        if (parameters == null) {
            parameters = new ArrayList<>();

        }
        return this.parameters;
    }

    // Wraps the field as it stands, without the lazy creation above, so it passes null if neither
    // unmarshalling nor getParameters has set the list.
    @Override
    public ParameterSet getParameterSet() {
        return new ParameterSetImpl(parameters);
    }

    // Returns null; no overrides are stored on this type.
    public List<ParameterOverride> getOverrides() {
        return (null);
    }

    @Override
    public String getId() {
        return id;
    }


}
