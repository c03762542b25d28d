package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.masterlists.ConverterOverride;

import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.nustaq.serialization.annotations.Version;

/**
 * <p> Java class for signal-type complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signal-type")
public class SignalTypeImpl extends com.melbevan.fdrs.comms.rnd.model.mdl.pojo.SignalImpl implements SignalType {

  /**
   * Java serialization checks each class in the hierarchy by its own UID; keep this one fixed
   * independently of the superclass's.
   */
  private static final long serialVersionUID = -3161059589559942703L;

  /** Overrides the global converter defined in of the child Converter */
  @Version(1)
  protected List<ConverterOverride> converterOverrides;

  /**
   * type and converter-id are attributes of the signal element, not children; each stays null when
   * its attribute is absent.
   */
  @XmlAttribute(name = "type")
  protected String type;

  @XmlAttribute(name = "converter-id")
  protected BigInteger converterId;

  /**
   * Gets the value of the type property.
   *
   * @return possible object is {@link String }
   */
  public String getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   *
   * @param value allowed object is {@link String }
   */
  public void setType(String value) {
    this.type = value;
  }

  /**
   * Gets the value of the converterId property.
   *
   * @return possible object is {@link BigInteger }
   */
  public BigInteger getConverterId() {
    return converterId;
  }

  /**
   * Sets the value of the converterId property.
   *
   * @param value allowed object is {@link BigInteger }
   */
  public void setConverterId(BigInteger value) {
    this.converterId = value;
  }

  /**
   * Returns null when no overrides were set; no list is created here.
   */
  public List<ConverterOverride> getConverterOverrides() {
    return converterOverrides;
  }
}
