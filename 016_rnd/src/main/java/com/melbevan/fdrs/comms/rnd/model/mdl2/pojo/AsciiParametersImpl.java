package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.AsciiParameters;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RESTAsciiParameters complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RESTAsciiParameters"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="justification" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ascii-fill-value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "justification", "asciiFillValue" })
@XmlRootElement(name = "ascii-parameters")
public class AsciiParametersImpl implements AsciiParameters
{

    // Changing this value stops previously serialized instances from deserializing.
    private static final long serialVersionUID = 2253043058774250740L;
    // Field access means JAXB reads and writes these fields directly. propOrder fixes the output
    // order as justification, then ascii-fill-value, so renaming a field means updating propOrder
    // too.
    @XmlElement(required = true)
    protected String justification;
    @XmlElement(name = "ascii-fill-value", required = true)
    protected String asciiFillValue;
    // BigInteger matches the unbounded xs:integer type. It stays null when the id attribute is
    // absent.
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
        // required=true only marks the element in the schema. This setter still accepts null.
        this.justification = value;
    }

    /**
     * Gets the value of the asciiFillValue property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getAsciiFillValue()
    {
        return asciiFillValue;
    }

    /**
     * Sets the value of the asciiFillValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setAsciiFillValue(String value)
    {
        this.asciiFillValue = value;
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
