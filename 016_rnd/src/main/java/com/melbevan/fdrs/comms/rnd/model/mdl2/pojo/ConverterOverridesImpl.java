package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.ConverterOverrides;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RESTConvertersOverrides complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RESTConvertersOverrides"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.odyssey.melbevan.com/diagnostics/MDL}converter-override" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "converterOverrides" })
@XmlRootElement(name = "convertersOverrides")
public class ConverterOverridesImpl implements ConverterOverrides
{

    // Keep this value stable so earlier serialized forms can still be deserialized.
    private static final long serialVersionUID = 4565929090998656069L;
    // With no name given, the element name defaults to the field name, converterOverrides.
    // required=true affects only the schema, and the getter still returns an empty list when
    // nothing was read.
    @XmlElement(required = true)
    protected List<ConverterOverride> converterOverrides;

    /**
     * Gets the value of the converterOverrides property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConverterOverrides().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ConverterOverride }
     */
    @Override
    public List<ConverterOverride> getConverterOverrides()
    {
        // The list is created lazily and returned live. Callers add items through it because there
        // is no setter.
        if (converterOverrides == null)
        {
            converterOverrides = new ArrayList<ConverterOverride>();
        }
        return this.converterOverrides;
    }

}
