package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.AsciiParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.BcdParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.ConverterType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.EnumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.NumParameter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RESTConverter complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numParameter", "enumParameter", "asciiParameters", "bcdParameters" })
@XmlRootElement(name = "converter")
public class ConverterImpl implements Converter
{

    // Keep this value unchanged so previously serialized converters remain readable.
    private static final long serialVersionUID = -8635507974118495363L;

    // With propOrder, JAXB writes num-parameter items first, then enum-parameter, ascii-parameters
    // and bcd-parameters. Renaming a field requires the same change in propOrder.
    @XmlElement(name = "num-parameter")
    protected List<NumParameter> numParameter;
    @XmlElement(name = "enum-parameter")
    protected List<EnumParameter> enumParameter;

    @XmlElement(name = "ascii-parameters")
    protected AsciiParameters asciiParameters;
    @XmlElement(name = "bcd-parameters")
    protected BcdParameters bcdParameters;
    // This is null when the id attribute is absent. BigInteger matches the xs:integer attribute
    // type.
    @XmlAttribute(name = "id")
    protected BigInteger id;
    // The type is stored as the mdl2 api ConverterType, while getType hands back the masterlists
    // ConverterType.
    @XmlAttribute(name = "type")
    protected ConverterType type;

    /**
     * Gets the value of the numParameter property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNumParameter().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NumParameter }
     */
    @Override
    public List<NumParameter> getNumParameter()
    {
        // The list is created on first access and returned live, so both lists are never null from
        // their getters.
        if (numParameter == null)
        {
            numParameter = new ArrayList<NumParameter>();
        }
        return this.numParameter;
    }

    /**
     * Gets the value of the enumParameter property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnumParameter().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link EnumParameter }
     */
    @Override
    public List<EnumParameter> getEnumParameter()
    {
        if (enumParameter == null)
        {
            enumParameter = new ArrayList<EnumParameter>();
        }
        return this.enumParameter;
    }

    /**
     * Gets the value of the asciiParameters property.
     *
     * @return possible object is
     * {@link AsciiParameters }
     */
    @Override
    public AsciiParameters getAsciiParameters()
    {
        return asciiParameters;
    }

    /**
     * Sets the value of the asciiParameters property.
     *
     * @param value allowed object is
     *              {@link AsciiParameters }
     */
    public void setAsciiParameters(AsciiParameters value)
    {
        this.asciiParameters = value;
    }

    /**
     * Gets the value of the bcdParameters property.
     *
     * @return possible object is
     * {@link BcdParameters }
     */
    @Override
    public BcdParameters getBcdParameters()
    {
        return bcdParameters;
    }

    /**
     * Sets the value of the bcdParameters property.
     *
     * @param value allowed object is
     *              {@link BcdParameters }
     */
    public void setBcdParameters(BcdParameters value)
    {
        this.bcdParameters = value;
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
    public void setId(BigInteger value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link ConverterType }
     */
    @Override
    public com.melbevan.fdrs.masterlists.ConverterType getType()
    {
        // The conversion goes through the string value of the stored type. If type is null, for
        // example when the attribute was absent, type.value() throws NullPointerException.
        return com.melbevan.fdrs.masterlists.ConverterType.fromValue(type.value());
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link ConverterType }
     */
    public void setType(ConverterType value)
    {
        this.type = value;
    }

}
