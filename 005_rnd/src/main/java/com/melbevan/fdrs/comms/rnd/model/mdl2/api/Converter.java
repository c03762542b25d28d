package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

/**
 * <p>
 * Defines how to generate a value from the DID data.
 * 
 * 
 */
public interface Converter
    extends Serializable
{

    /**
     * Gets the value of the numParameter property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the numParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNumParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NumParameter }
     * 
     * 
     */
    List<NumParameter> getNumParameter();

    /**
     * Gets the value of the enumParameter property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the enumParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnumParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EnumParameter }
     * 
     * 
     */
    List<EnumParameter> getEnumParameter();

    /**
     * Gets the value of the asciiParameters property.
     * 
     * @return
     *     possible object is
     *     {@link AsciiParameters }
     *     
     */
    AsciiParameters getAsciiParameters();

    /**
     * Sets the value of the asciiParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link AsciiParameters }
     *     
     */
    void setAsciiParameters(AsciiParameters value);

    /**
     * Gets the value of the bcdParameters property.
     * 
     * @return
     *     possible object is
     *     {@link BcdParameters }
     *     
     */
    BcdParameters getBcdParameters();

    /**
     * Sets the value of the bcdParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link BcdParameters }
     *     
     */
    void setBcdParameters(BcdParameters value);

    /**
     * Gets the value of the id property.
     * 
     * 
     */
    BigInteger getId();

    /**
     * Sets the value of the id property.
     * 
     * 
     */
    void setId(BigInteger value);

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.fdrs.masterlists.ConverterType }
     *     
     */
    com.melbevan.fdrs.masterlists.ConverterType getType();

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConverterType }
     *     
     */
    void setType(ConverterType value);

}
