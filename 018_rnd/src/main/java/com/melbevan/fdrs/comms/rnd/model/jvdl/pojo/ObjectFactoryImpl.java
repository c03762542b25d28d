/*
 * JAXB registry that creates empty instances of the model types. It also wraps single values as
 * JAXBElements for the global range-low, range-high, offset, units, numerator, denominator and
 * signal elements. Most type factories implement the shared ObjectFactory interface and return
 * concrete classes from this package and the mdl2 package, so callers receive mutable objects they
 * fill through setters or live lists. The element methods pair a fixed qualified name with the
 * value's class, which lets JAXB marshal a bare Float, String, BigInteger or SignalType under the
 * right tag.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.ObjectFactory;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.AsciiParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.BcdParametersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConverterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.ConvertersImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.EnumParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.NumParameterImpl;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryImpl implements ObjectFactory {

    /**
     * All seven names share one namespace, the same one package-info assigns to this package, so
     * declared elements and mapped types match when qualified.
     */
    private final static QName _RangeLow_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "range-low");
    private final static QName _RangeHigh_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "range-high");
    private final static QName _Offset_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "offset");
    private final static QName _Units_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "units");
    private final static QName _Numerator_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "numerator");
    private final static QName _Denominator_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "denominator");
    private final static QName _Signal_QNAME = new QName("http://www.odyssey.melbevan.com/diagnostics/MDL2", "signal");

    /**
     * Each type factory returns a fresh instance from the no-argument constructor; nothing is
     * shared or cached between calls.
     */
    @Override
    public BcdParametersImpl createBcdParameters() {
        return new BcdParametersImpl();
    }

    @Override
    public DidsImpl createDids() {
        return new DidsImpl();
    }

    @Override
    public DidImpl createDid() {
        return new DidImpl();
    }

    @Override
    public AsciiParametersImpl createAsciiParameters() {
        return new AsciiParametersImpl();
    }


    @Override
    public SignalTypeImpl createSignalType() {
        return new SignalTypeImpl();
    }

    @Override
    public ConvertersImpl createConverters() {
        return new ConvertersImpl();
    }

    @Override
    public ConverterImpl createConverter() {
        return new ConverterImpl();
    }

    @Override
    public NumParameterImpl createNumParameter() {
        return new NumParameterImpl();
    }

    @Override
    public EnumParameterImpl createEnumParameter() {
        return new EnumParameterImpl();
    }

    /**
     * Not marked as an override, and declared to return the Signals interface rather than the
     * concrete SignalsImpl it builds.
     */
    public Signals createSignals() {
       return new SignalsImpl();


    }


    /**
     * The master DID list is built as a JVDidListImpl, whose modules, converters and id all start
     * null.
     */
    @Override
    public JVDidListImpl createMasterDidList2() {
        return new JVDidListImpl();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "range-low")

    public JAXBElement<Float> createRangeLow(Float value) {
        // A null scope makes this a global element declaration, and the Float class tells JAXB how
        // to write the value.
        return new JAXBElement<Float>(_RangeLow_QNAME, Float.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     */

    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "range-high")

    public JAXBElement<Float> createRangeHigh(Float value) {
        return new JAXBElement<Float>(_RangeHigh_QNAME, Float.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "offset")

    public JAXBElement<Float> createOffset(Float value) {
        return new JAXBElement<Float>(_Offset_QNAME, Float.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "units")

    public JAXBElement<String> createUnits(String value) {
        // Units text is wrapped the same way, with String as the declared type.
        return new JAXBElement<String>(_Units_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "numerator")

    public JAXBElement<BigInteger> createNumerator(BigInteger value) {
        // Numerator and denominator use BigInteger, so integer values of any size are held
        // exactly.
        return new JAXBElement<BigInteger>(_Numerator_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "denominator")

    public JAXBElement<BigInteger> createDenominator(BigInteger value) {
        return new JAXBElement<BigInteger>(_Denominator_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SignalType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", name = "signal")

    public JAXBElement<SignalType> createSignal(SignalType value) {
        // The declared type is the SignalType interface, so marshalling relies on JAXB knowing the
        // concrete class of the value passed in.
        return new JAXBElement<SignalType>(_Signal_QNAME, SignalType.class, null, value);
    }


}
