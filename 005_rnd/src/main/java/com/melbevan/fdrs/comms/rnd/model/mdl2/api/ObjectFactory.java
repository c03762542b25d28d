package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

/**
 * This object contains factory methods for each Java content interface and Java element interface in this package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.
 *  Factory methods for each of these are provided in this interface.
 * 
 */
public interface ObjectFactory
{

    /**
     * Create a new BcdParameters object.
     * 
     */

    BcdParameters createBcdParameters();

    /**
     * Create a new Dids object.
     * 
     */

    Dids createDids();

    /**
     * Create a new Did object.
     * 
     */

    Did createDid();

    /**
     * Create a new Commands object.
     * 
     */

    Commands createCommands();

    /**
     * Create a new AsciiParameters object.
     * 
     */

    AsciiParameters createAsciiParameters();

    /**
     * Create a new SignalType object.
     * 
     */

    SignalType createSignalType();

    /**
     * Create a new Converters object.
     * 
     */

    Converters createConverters();

    /**
     * Create a new Converter object.
     * 
     */

    Converter createConverter();

    /**
     * Create a new NumParameter object.
     * 
     */

    NumParameter createNumParameter();

    /**
     * Create a new EnumParameter object.
     * 
     */

    EnumParameter createEnumParameter();

    /**
     * Create a new Signals object.
     * 
     */

    Signals createSignals();

    /**
     * Create a new MasterDidList2 object.
     * 
     */

    MasterDidList2 createMasterDidList2();

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     * 
     */

    JAXBElement<Float> createRangeLow(Float value);

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     * 
     */

    JAXBElement<Float> createRangeHigh(Float value);

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Float }{@code >}
     * 
     */

    JAXBElement<Float> createOffset(Float value);

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */

    JAXBElement<String> createUnits(String value);

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     */

    JAXBElement<BigInteger> createNumerator(BigInteger value);

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     */

    JAXBElement<BigInteger> createDenominator(BigInteger value);

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SignalType }{@code >}
     * 
     */

    JAXBElement<SignalType> createSignal(SignalType value);

}
