/*
 * Builds one GMRDB store from sample.gdx before any test runs. It then checks that the DID, DTC,
 * routine and ECU queries made through QueryFactoryRegistryUtil return the expected objects from
 * that store. The store is held in a static field and only read after setup. Each helper creates a
 * new query of the wanted type on that store, sets one filter value and executes it, so every
 * lookup starts from a clean filter. TestFramework.start() is called before serializing, because
 * serialization and retriever lookup go through the registries that the launcher-started
 * Activators provide.
 */
package com.melbevan.fdrs.comms.rnd.gmrdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdx.DataType;
import com.melbevan.etis.runtime.mdx.DidType;
import com.melbevan.etis.runtime.mdx.Units;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Did;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Dtc;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Routine;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineRequestResultsParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStartParameters;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.RoutineStopParameters;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.DtcByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.EcuByAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.gmrdb.api.RoutineByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.core.model.common.api.DataDefinition;
import com.melbevan.fdrs.core.model.common.api.EnumMember;
import com.melbevan.fdrs.core.model.common.api.NumericParameters;
import com.melbevan.fdrs.core.model.common.api.SubField;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;
import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The store of sample.gdx answers the GMRDB queries made by the registered
 * GmrdbQueryFactory.
 */
class GmrdbQueryTest {

    /**
     * Shared by every test; buildStore sets it once and the tests only read it afterwards.
     */
    private static ResourceRetriever store;

    @BeforeAll
    static void buildStore() throws Exception {
        TestFramework.start();
        // The relative path is resolved against the working directory, so the tests must run from
        // the project root; getAbsoluteFile gives the serializer an absolute file URI, and the
        // returned File is the written store that the resource manager opens.
        File file = SerializerFactoryRegistryUtil.serialize(new File("src/test/resources/gmrdb/sample.gdx").getAbsoluteFile().toURI());
        store = ResourceManagerRegistryUtil.getManagedResourceRetriever(file.toURI());
    }

    /**
     * Looks up one GMRDB DID by number. A fresh query on each call keeps one lookup's filter from
     * carrying into the next. The result is null when the number is absent, as the last test
     * expects.
     */
    private static Did did(int number) throws Exception {
        DidByNumberQuery query = (DidByNumberQuery) QueryFactoryRegistryUtil.createQuery(store, DidByNumberQuery.class);
        query.getQueryFilter().setNumber(number);
        return query.execute();
    }

    /**
     * Same create, filter and execute steps as did, for DTCs keyed by number.
     */
    private static Dtc dtc(int number) throws Exception {
        DtcByNumberQuery query = (DtcByNumberQuery) QueryFactoryRegistryUtil.createQuery(store, DtcByNumberQuery.class);
        query.getQueryFilter().setNumber(number);
        return query.execute();
    }

    /**
     * Looks up an ECU by its CAN reception id, passed as a long; an ECU whose reception id is 0 is
     * not found this way (see the last test).
     */
    private static Ecu ecu(long address) throws Exception {
        EcuByAddressQuery query = (EcuByAddressQuery) QueryFactoryRegistryUtil.createQuery(store, EcuByAddressQuery.class);
        query.getQueryFilter().setAddress(address);
        return query.execute();
    }

    @Test
    void didByNumberReturnsDidsWithTheirDataDefinitions() throws Exception {
        // 0x1234 is a two-byte numeric DID, so its sub-field's most significant bit is 15, the top
        // bit of 2 × 8 = 16 bits.
        Did numeric = did(0x1234);
        assertEquals("ECT", numeric.getShortname());
        assertEquals(DidType.NUMERIC, numeric.getDidType());
        assertEquals(2, numeric.getByteSize());
        SubField temperature = numeric.getSubFields().get(0);
        assertEquals(15, temperature.getMostSigBit());
        // getDataDefinition returns a list whose elements need a cast to DataDefinition; only the
        // first is checked.
        DataDefinition definition = (DataDefinition) temperature.getDataDefinition().get(0);
        assertEquals(DataType.UNSIGNED, definition.getDataType());
        NumericParameters<?> parameters = definition.getNumericParameters();
        // The numeric parameters carry an offset of -40.0, an upper range of 215.5, and a
        // resolution held as a fraction whose denominator is 10.
        assertEquals(-40.0, parameters.getOffset());
        assertEquals(215.5, parameters.getRangeHigh());
        assertEquals(Units.DEG_C, parameters.getUnits());
        assertEquals(BigInteger.TEN, parameters.getResolution().getDenominator());

        // a second number on the same store gives the other DID, not the first one's cached result
        Did enumerated = did(0xF190);
        assertEquals(DidType.ENUMERATED, enumerated.getDidType());
        DataDefinition enumDefinition = (DataDefinition) enumerated.getSubFields().get(0).getDataDefinition().get(0);
        // Members keep their order; the second one (index 1) has value 1 and the description Run.
        List<? extends EnumMember> members = enumDefinition.getEnumeratedParameters().getEnumMember();
        assertEquals(2, members.size());
        assertEquals(1L, members.get(1).getEnumValue());
        assertEquals("Run", members.get(1).getDescription());
    }

    @Test
    void dtcByNumberReadsHexAndZeroPaddedDecimalAndYesNo() throws Exception {
        // Per the test name, this entry is written in hex: 0x0117 is 279 in decimal. Its obsolete
        // flag reads false.
        Dtc hex = dtc(0x0117);
        assertEquals("Engine Coolant Temperature Sensor Circuit Low", hex.getDescription());
        assertFalse(hex.isObsolete());
        // "00300" is decimal 300, not octal
        Dtc padded = dtc(300);
        assertEquals("Random Misfire Detected", padded.getDescription());
        // The obsolete flag of this entry reads true, as the yes/no part of the test name implies.
        assertTrue(padded.isObsolete());
    }

    @Test
    void routineByNumberReturnsItsParameterBlocks() throws Exception {
        // Routines have no helper here, so the query is built inline with the same create, filter
        // and execute steps.
        RoutineByNumberQuery query = (RoutineByNumberQuery) QueryFactoryRegistryUtil.createQuery(store, RoutineByNumberQuery.class);
        query.getQueryFilter().setNumber(0x0203);
        Routine routine = query.execute();
        assertEquals("INJBAL", routine.getShortname());
        assertEquals(1, routine.getRoutineType());
        // Each parameter block comes back untyped and is cast to its concrete interface. The start
        // request data has a sub-field named CYL, the stop request carries 0 extra bytes, and the
        // results response is a sequence of at most 4 entries.
        RoutineStartParameters start = (RoutineStartParameters) routine.getRoutineStartParameters();
        assertEquals("CYL", start.getRequestAdditionalData().getSubField().get(0).getShortname());
        RoutineStopParameters stop = (RoutineStopParameters) routine.getRoutineStopParameters();
        assertEquals(0, stop.getRequestAdditionalData().getByteSize());
        RoutineRequestResultsParameters results = (RoutineRequestResultsParameters) routine.getRoutineRequestResultsParameters();
        assertEquals(4, results.getResponseAdditionalData().getSequenceOf().getSequenceMax());
    }

    @Test
    void ecuByAddressFindsEcusByCanReceptionId() throws Exception {
        // 0x7E0 (2016) is the CAN reception id that keys the ECU; it is distinct from the ECU
        // address 0x11 checked next.
        Ecu ecm = ecu(0x7E0);
        assertEquals("ECM", ecm.getShortname());
        assertEquals(0x11, ecm.getEcuAddress());
        assertEquals(0xC100, ecm.getLostCommunicationDTC());
        assertEquals("PCM", ecm.getAlternateNames().get(0).getShortname());
        // The UUDT response ids are compared as a whole list, so both values and order count:
        // 0x5E8 (1512) first, then 1513.
        List<Long> uudtIds = ecm.getUudtResponseIds().getUudtResponseIds();
        assertEquals(List.of(0x5E8L, 1513L), uudtIds);
        // 241 is 0xF1, given in decimal here; this BCM entry is marked obsolete.
        Ecu bcm = ecu(241);
        assertEquals("BCM", bcm.getShortname());
        assertTrue(bcm.isObsolete());
        // an empty element reads as 0
        assertEquals(0, bcm.getNetworkInitId());
    }

    @Test
    void missingNumbersAndEcusWithoutReceptionIdGiveNoResult() throws Exception {
        // 0x0001 is not in the sample, so the query returns null rather than throwing.
        assertNull(did(0x0001));
        // asked again, the same missing key gives the same answer
        assertNull(did(0x0001));
        // the gateway's CAN reception id is 0, so the serializer leaves it out of the store
        assertNull(ecu(0));
    }
}
