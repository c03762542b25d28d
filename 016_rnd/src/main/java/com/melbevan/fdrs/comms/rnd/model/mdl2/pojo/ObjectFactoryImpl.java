/*
 * Supplies the JAXB registry for the MDL2 model: one no-argument creator per model class, each
 * returning a fresh empty instance, plus element creators that wrap a single float, string,
 * integer or signal value in a JAXBElement tagged with its MDL2 element name. The binding runtime
 * reads the element declarations here to map those global elements, while callers use the creators
 * to build a document tree before filling it through setters.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.BcdParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Commands;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.ObjectFactory;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry marker lets JAXB discover the element declarations below when this class is given
 * to the binding context; without it the standalone range, offset, units, numerator, denominator
 * and signal elements would have no mapping.
 */
@XmlRegistry
public class ObjectFactoryImpl
    implements ObjectFactory {

  /**
   * Each name joins the package schema namespace with an element local name; they must match the
   * XmlElementDecl attributes on the matching creators so written and read elements agree.
   */
  private final static QName _RangeLow_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "range-low");
  private final static QName _RangeHigh_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "range-high");
  private final static QName _Offset_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "offset");
  private final static QName _Units_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "units");
  private final static QName _Numerator_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "numerator");
  private final static QName _Denominator_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "denominator");
  private final static QName _Signal_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "signal");

  /**
   * JAXB creates registry classes reflectively, so a public no-argument constructor has to stay.
   */
  public ObjectFactoryImpl() {
  }

  /**
   * Some creators return the API interface and others the concrete class; both give a new
   * unpopulated object on each call.
   */
  public BcdParameters createBcdParameters() {
    return new BcdParametersImpl();
  }

  public DidsImpl createDids() {
    return new DidsImpl();
  }

  public DidImpl createDid() {
    return new DidImpl();
  }

  public Commands createCommands() {
    return new CommandsImpl();
  }

  public AsciiParametersImpl createAsciiParameters() {
    return new AsciiParametersImpl();
  }

  public SignalTypeImpl createSignalType() {
    return new SignalTypeImpl();
  }

  public ConvertersImpl createConverters() {
    return new ConvertersImpl();
  }

  public ConverterImpl createConverter() {
    return new ConverterImpl();
  }

  public NumParameterImpl createNumParameter() {
    return new NumParameterImpl();
  }

  public EnumParameterImpl createEnumParameter() {
    return new EnumParameterImpl();
  }

  public Signals createSignals() {
    return new SignalsImpl();
  }

  public MasterDidList2Impl createMasterDidList2() {
    return new MasterDidList2Impl();
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "range-low")
  public JAXBElement<Float> createRangeLow(Float value) {
    // A null scope makes the element global rather than local to one enclosing type.
    return new JAXBElement<Float>(_RangeLow_QNAME, Float.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "range-high")
  public JAXBElement<Float> createRangeHigh(Float value) {
    return new JAXBElement<Float>(_RangeHigh_QNAME, Float.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "offset")
  public JAXBElement<Float> createOffset(Float value) {
    return new JAXBElement<Float>(_Offset_QNAME, Float.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "units")
  public JAXBElement<String> createUnits(String value) {
    return new JAXBElement<String>(_Units_QNAME, String.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "numerator")
  public JAXBElement<BigInteger> createNumerator(BigInteger value) {
    return new JAXBElement<BigInteger>(_Numerator_QNAME, BigInteger.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "denominator")
  public JAXBElement<BigInteger> createDenominator(BigInteger value) {
    return new JAXBElement<BigInteger>(_Denominator_QNAME, BigInteger.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "signal")
  public JAXBElement<SignalType> createSignal(SignalType value) {
    // The declared type is the SignalType interface, so any implementation such as SignalTypeImpl
    // can be wrapped.
    return new JAXBElement<SignalType>(_Signal_QNAME, SignalType.class, null, value);
  }

}
