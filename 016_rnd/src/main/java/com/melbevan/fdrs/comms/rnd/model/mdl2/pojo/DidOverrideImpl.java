package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.DidOverride;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>Java class for RESTDidOverride complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RESTDidOverride"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="mdx-uid" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "did-override")
public class DidOverrideImpl implements DidOverride
{

    private static final long serialVersionUID = -6332036767131720380L;
    /**
     * There are no setters. JAXB fills the fields directly through field access.
     */
    @XmlAttribute(name = "mdx-uid")
    protected String mdxUid;
    /**
     * This is null when the size attribute is missing. BigInteger follows the xs:integer attribute
     * type.
     */
    @XmlAttribute(name = "size")
    protected BigInteger size;
    /**
     * Type is kept as a plain string. Nothing checks it against a fixed set of values.
     */
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the mdxUid property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getMdxUid()
    {
        // All three properties are attributes, whose order does not matter in XML. That is why
        // this class declares no XmlType propOrder.
        return mdxUid;
    }

    /**
     * Gets the value of the size property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    @Override
    public BigInteger getSize()
    {
        return size;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getType()
    {
        return type;
    }

}
