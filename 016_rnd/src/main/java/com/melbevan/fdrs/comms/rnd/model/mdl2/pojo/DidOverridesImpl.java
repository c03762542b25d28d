package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverride;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverrides;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RESTDIDOverrides complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RESTDIDOverrides"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.odyssey.melbevan.com/diagnostics/MDL}did-override" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "didOverrides" })
@XmlRootElement(name = "didOverrides")
public class DidOverridesImpl implements DidOverrides
{

    // Keep this value stable so earlier serialized forms stay readable.
    private static final long serialVersionUID = -3199209318459494078L;
    // The element name defaults to the field name, didOverrides. The required flag only marks the
    // schema.
    @XmlElement(required = true)
    protected List<DidOverride> didOverrides;

    /**
     * Gets the value of the didOverrides property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDidOverrides().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DidOverride }
     */
    @Override
    public List<DidOverride> getDidOverrides()
    {
        // The list is created on first access and returned live. Callers add items through it, and
        // it is never null from this getter.
        if (didOverrides == null)
        {
            didOverrides = new ArrayList<DidOverride>();
        }
        return this.didOverrides;
    }

}
