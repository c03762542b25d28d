/*
 * Factory contract for the JAXB model types of this package and the mdl2 package. The no-argument
 * methods create empty instances of each model type. The value-taking methods wrap a single Float,
 * String, BigInteger or SignalType in a JAXBElement so that it can be marshalled under its own
 * element name.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.api;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.AsciiParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.BcdParameters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converters;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Dids;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.EnumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.NumParameter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Signals;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

public interface ObjectFactory {

    BcdParameters createBcdParameters();

    Dids createDids();

    Did createDid();

    AsciiParameters createAsciiParameters();

    SignalType createSignalType();

    Converters createConverters();

    Converter createConverter();

    NumParameter createNumParameter();

    EnumParameter createEnumParameter();

    Signals createSignals();

    /**
     * Produces the root JVDidList type of this package, even though the method is named after a
     * master DID list.
     */
    JVDidList createMasterDidList2();

    JAXBElement<Float> createRangeLow(Float value);

    JAXBElement<Float> createRangeHigh(Float value);

    JAXBElement<Float> createOffset(Float value);

    JAXBElement<String> createUnits(String value);

    /**
     * Numerator and denominator take BigInteger, so their values are not held to the range of int
     * or long.
     */
    JAXBElement<BigInteger> createNumerator(BigInteger value);

    JAXBElement<BigInteger> createDenominator(BigInteger value);

    JAXBElement<SignalType> createSignal(SignalType value);
}
