package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.BcdParameters;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RESTBcdParameters complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RESTBcdParameters"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="justification" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="bcd-fill-value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "justification", "bcdFillValue" })
@XmlRootElement(name = "bcd-parameters")
public class BcdParametersImpl implements BcdParameters
{

    // Keep this value stable so instances serialized earlier can still be read back.
    private static final long serialVersionUID = 1821201078482435637L;
    // JAXB uses field access here, so the annotations sit on fields rather than getters. propOrder
    // writes justification before bcd-fill-value, and a renamed field must also be renamed in
    // propOrder.
    @XmlElement(required = true)
    protected String justification;
    @XmlElement(name = "bcd-fill-value", required = true)
    protected String bcdFillValue;
    // BigInteger because the attribute is xs:integer, which has no fixed range. The value is null
    // if the attribute is missing.
    @XmlAttribute(name = "id")
    protected BigInteger id;

    /**
     * Gets the value of the justification property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getJustification()
    {
        return justification;
    }

    /**
     * Sets the value of the justification property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setJustification(String value)
    {
        // Nothing here checks the value. Null is stored even though the element is marked
        // required.
        this.justification = value;
    }

    /**
     * Gets the value of the bcdFillValue property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getBcdFillValue()
    {
        return bcdFillValue;
    }

    /**
     * Sets the value of the bcdFillValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setBcdFillValue(String value)
    {
        this.bcdFillValue = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    @Override
    public BigInteger getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    @Override
    public void setId(BigInteger value)
    {
        this.id = value;
    }

}
