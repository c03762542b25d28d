package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.Modules;
import com.melbevan.fdrs.masterlists.Signal;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.nustaq.serialization.annotations.Version;

/**
 * POJO representing a Signal in Master Did List 2 (MDL2) Masterlist.
 */
public class SignalImpl
    extends AbstractMasterlistObject
    implements Signal {

  private static final long serialVersionUID = -9164323824270145051L;
  /**
   * MDL2 ID to enable the relationship back to the MDL2.
   */
  private int mdlId;
  /**
   * ID of the signal itself.
   */
  private String signalId;
  /**
   * Lsb Attribute definition
   */
  private int lsb;
  /**
   * Msb Attribute definition
   */
  private int msb;
  /**
   * Spec Attribute definition
   */
  private String spec;
  /**
   * Modules belonging to this Signal.
   */
  private Modules modules;
  /**
   * Complex Tools belonging to this Signal.
   */
  private ComplexTools complexTools;
  /**
   * DID ID to enable the relationship back to the DID.
   */
  private String didName;
  /**
   * Overrides the global converter defined in of the child Converter.
   */
  @Version(1)
  private List<ConverterOverride> converterOverrides;
  /**
   * Converters id.
   */
  @Version(1)
  private BigInteger converterId;

  /**
   * Construct's a new instance of a Signal.
   *
   * @param mdlId
   * @param didName
   * @param signalId
   * @param lsb
   * @param msb
   * @param spec
   * @param modules
   * @param complexTools
   */
  public SignalImpl(int mdlId, String didName, String signalId, int lsb, int msb, String spec,
      Modules modules, ComplexTools complexTools) {
    // This constructor leaves converterOverrides and converterId null.
    this.mdlId = mdlId;
    this.didName = didName;
    this.signalId = signalId;
    this.lsb = lsb;
    this.msb = msb;
    this.spec = spec;
    this.modules = modules;
    this.complexTools = complexTools;
  }

  /**
   * The list reference is stored as given, so later changes by the caller show through this signal
   * and through equals and hashCode.
   */
  public SignalImpl(int mdlId, String didName, String signalId, int lsb, int msb, String spec,
      Modules modules, ComplexTools complexTools, List<ConverterOverride> converterOverrides,
      BigInteger converterId) {

    this.mdlId = mdlId;
    this.didName = didName;
    this.signalId = signalId;
    this.lsb = lsb;
    this.msb = msb;
    this.spec = spec;
    this.modules = modules;
    this.complexTools = complexTools;
    this.converterOverrides = converterOverrides;
    this.converterId = converterId;
  }

  /**
   * Every field stays at its default: ints 0, references null.
   */
  public SignalImpl() {

  }

  /**
   * Gets the associated modules.
   *
   * @return
   */
  public Modules getModules() {
    return modules;
  }

  @Override
  public ComplexTools getComplexTools() {
    return complexTools;
  }

  /**
   * Get the MDL ID.
   *
   * @return int
   */
  public int getMdlId() {
    return mdlId;
  }

  /**
   * Get the DID name.
   *
   * @return String
   */
  @Override
  public String getDidName() {
    return didName;
  }

  /**
   * Get the associated signal ID.
   *
   * @return signal ID.
   */
  @Override
  public String getSignalId() {
    return signalId;
  }

  /**
   * Get Lsb value.
   *
   * @return int
   */
  @Override
  public int getLsb() {
    return lsb;
  }

  /**
   * Get Msb value.
   *
   * @return int
   */
  @Override
  public int getMsb() {
    return msb;
  }

  /**
   * Get Spec value.
   *
   * @return String
   */
  @Override
  public String getSpec() {
    return spec;
  }

  /**
   * Get converter overrides
   *
   * @return converter overrides
   */
  public List<ConverterOverride> getConverterOverrides() {
    return converterOverrides;
  }

  public String getType() {
    return null;
  }

  public BigInteger getConverterId() {
    return converterId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means a subclass instance never equals a SignalImpl with the same fields,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    SignalImpl that = (SignalImpl) o;
    // Null-safe per-field comparison; the override list uses List.equals, so order matters. A
    // field added here must also go into hashCode so equal objects keep equal hashes.
    return new EqualsBuilder()
        .append(mdlId, that.mdlId)
        .append(didName, that.didName)
        .append(signalId, that.signalId)
        .append(lsb, that.lsb)
        .append(msb, that.msb)
        .append(spec, that.spec)
        .append(modules, that.modules)
        .append(complexTools, that.complexTools)
        .append(converterOverrides, that.converterOverrides)
        .append(converterId, that.converterId)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals. modules, complexTools and the overrides must have
    // hashCode consistent with their equals, or equal signals can hash apart.
    return Objects.hash(mdlId, didName, signalId, lsb, msb, spec, modules,
        complexTools, converterOverrides, converterId);
  }

  @Override
  public String toString() {
    // Calls toString on modules, complexTools and the override list, so the output grows with
    // their contents.
    return "SignalImpl{" +
        "mdlId=" + mdlId +
        ", didName='" + didName + '\'' +
        ", signalId='" + signalId + '\'' +
        ", lsb=" + lsb +
        ", msb=" + msb +
        ", spec='" + spec + '\'' +
        ", modules=" + modules +
        ", complexTools=" + complexTools +
        ", converterOverrides=" + converterOverrides +
        ", converterId=" + converterId +
        '}';
  }
}
