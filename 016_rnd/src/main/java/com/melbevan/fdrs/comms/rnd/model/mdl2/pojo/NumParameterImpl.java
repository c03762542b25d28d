package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.NumParameter;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds fields directly, so getters and setters play no part in XML
 * mapping. propOrder fixes the child element order and must name every bound element field; id is
 * an attribute and is left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "denominator",
    "numerator",
    "offset",
    "units",
    "rangeLow",
    "rangeHigh"
})
@XmlRootElement(name = "num-parameter")
public class NumParameterImpl
    implements NumParameter {

  // Keep this value fixed, or Java deserialization of instances written earlier fails.
  private static final long serialVersionUID = -5676602050884180392L;

  // required = true shapes a generated schema only; an unmarshalled document that omits the
  // element leaves the field null.
  @XmlElement(required = true)
  protected BigInteger denominator;
  @XmlElement(required = true)
  protected BigInteger numerator;
  // offset, rangeLow and rangeHigh are primitive floats. A missing element leaves 0.0, and they
  // are always written, so an absent value cannot be told from zero.
  protected float offset;
  @XmlElement(required = true)
  protected String units;
  @XmlElement(name = "range-low")
  protected float rangeLow;
  @XmlElement(name = "range-high")
  protected float rangeHigh;
  // Written as an attribute of num-parameter, not a child; null when the attribute is missing.
  @XmlAttribute(name = "id")
  protected BigInteger id;

  /**
   * Gets the value of the denominator property.
   *
   * @return
   *     possible object is
   *     {@link BigInteger }
   *
   */
  public BigInteger getDenominator() {
    return denominator;
  }

  /**
   * Sets the value of the denominator property.
   *
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *
   */
  public void setDenominator(BigInteger value) {
    this.denominator = value;
  }

  /**
   * Gets the value of the numerator property.
   *
   * @return
   *     possible object is
   *     {@link BigInteger }
   *
   */
  public BigInteger getNumerator() {
    return numerator;
  }

  /**
   * Sets the value of the numerator property.
   *
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *
   */
  public void setNumerator(BigInteger value) {
    this.numerator = value;
  }

  /**
   * Gets the value of the offset property.
   *
   */
  public float getOffset() {
    return offset;
  }

  /**
   * Sets the value of the offset property.
   *
   */
  public void setOffset(float value) {
    this.offset = value;
  }

  /**
   * Gets the value of the units property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getUnits() {
    return units;
  }

  /**
   * Sets the value of the units property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setUnits(String value) {
    this.units = value;
  }

  /**
   * Gets the value of the rangeLow property.
   *
   */
  public float getRangeLow() {
    return rangeLow;
  }

  /**
   * Sets the value of the rangeLow property.
   *
   */
  public void setRangeLow(float value) {
    this.rangeLow = value;
  }

  /**
   * Gets the value of the rangeHigh property.
   *
   */
  public float getRangeHigh() {
    return rangeHigh;
  }

  /**
   * Sets the value of the rangeHigh property.
   *
   */
  public void setRangeHigh(float value) {
    this.rangeHigh = value;
  }

  /**
   * Gets the value of the id property.
   *
   * @return
   *     possible object is
   *     {@link BigInteger }
   *
   */
  public BigInteger getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *
   */
  public void setId(BigInteger value) {
    this.id = value;
  }

}
