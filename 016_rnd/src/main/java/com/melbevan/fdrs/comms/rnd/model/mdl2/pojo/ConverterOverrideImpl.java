package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.masterlists.ConverterOverride;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>Java class for RESTConverterOverride complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RESTConverterOverride"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="mdx-uid" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="converter-ref" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "converter-override")
public class ConverterOverrideImpl implements ConverterOverride
{

    private static final long serialVersionUID = 1712067902858435757L;
    /**
     * There are no setters here. JAXB fills both fields directly through field access.
     */
    @XmlAttribute(name = "mdx-uid")
    protected String mdxUid;
    /**
     * converterRef is a primitive int, so a missing converter-ref attribute reads as 0. That
     * cannot be told apart from an explicit 0.
     */
    @XmlAttribute(name = "converter-ref")
    protected int converterRef;

    /**
     * Gets the value of the mdxUid property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getMdxUid()
    {
        return mdxUid;
    }

    /**
     * Gets the value of the converterRef property.
     */
    @Override
    public int getConverterRef()
    {
        return converterRef;
    }

}
