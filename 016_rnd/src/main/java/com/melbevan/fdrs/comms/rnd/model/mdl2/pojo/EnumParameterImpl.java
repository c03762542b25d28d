/*
 * Plain data object that JAXB maps to and from an enum-parameter XML element, writing value before
 * description as child elements and id and the translation key as attributes. The accessors only
 * read and write the fields, so null and any string are kept as given, and nothing ties the
 * translation key to the description text.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.EnumParameter;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One value of an enumerated converter and its description. With FIELD access JAXB binds the
 * fields directly; id and description-translation-key are attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value",
    "description"
})
@XmlRootElement(name = "enum-parameter")
public class EnumParameterImpl
    implements EnumParameter {

  private static final long serialVersionUID = 1L;

  @XmlElement(required = true)
  protected String value;
  @XmlElement(required = true)
  protected String description;
  // A BigInteger maps to an XML integer of any size, and the field stays null when the attribute
  // is absent from the input.
  @XmlAttribute(name = "id")
  protected BigInteger id;
  @XmlAttribute(name = "description-translation-key")
  protected String descriptionTranslationKey;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  public BigInteger getId() {
    return id;
  }

  public void setId(BigInteger value) {
    this.id = value;
  }

  public String getDescriptionTranslationKey() {
    return descriptionTranslationKey;
  }

  public void setDescriptionTranslationKey(String value) {
    this.descriptionTranslationKey = value;
  }

}
