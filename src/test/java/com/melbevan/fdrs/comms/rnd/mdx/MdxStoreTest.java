/*
 * Opens the shared sample store and reads objects by their keys. It checks that references inside
 * them, such as session, service, security and failure refs, come back resolved to the objects
 * they name. getSingle can answer with a list or with one object, so the reads go through first.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.etis.runtime.mdx.Administration;
import com.melbevan.etis.runtime.mdx.ApplicationLayerTimingParameters;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.FixedBytes;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Protocol;
import com.melbevan.etis.runtime.mdx.ReadableType;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.AdministrationKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ProtocolKey;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.SecurityFixedBytesKeyBySecurityRefs;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.ServiceKeyByNumber;
import com.melbevan.fdrs.core.model.common.api.Version;

import java.util.List;

import org.junit.jupiter.api.Test;

/** sample.mdx becomes a store whose objects carry their resolved references. */
class MdxStoreTest {

    /**
     * Returns the first element when the store answers with a list, and the object itself
     * otherwise; the cast to T is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T> T first(Object stored) {
        return stored instanceof List ? ((List<T>) stored).get(0) : (T) stored;
    }

    @Test
    void mdxFileBecomesStoreWithItsObjectsAndReferences() throws Exception {
        ResourceRetriever store = MdxSample.retriever();
        assertEquals(1.0, store.<Version>getSingle(new VersionKey(1)).getVersion());

        Protocol protocol = first(store.getSingle(new ProtocolKey()));
        List<PhysicalAndLinkLayer> plls = protocol.getPhysicalAndLinkLayer();
        // The sample has two PLLs; only the first supports functional addressing.
        assertEquals(2, plls.size());
        assertTrue(plls.get(0).getFunctionalAddressingSupported().isValue());
        assertFalse(plls.get(1).getFunctionalAddressingSupported().isValue());
        ApplicationLayerTimingParameters timing = protocol.getApplicationLayer().getApplicationLayerTimingParameters();
        // 0x32 is 50; the second session ref of this P2 max entry is SES_EXT.
        assertEquals(0x32, timing.getP2Max().get(0).getValue());
        assertEquals("SES_EXT", timing.getP2Max().get(0).getSessionRefs().get(1).getId());

        Service sessionControl = first(store.getSingle(new ServiceKeyByNumber(0x10)));
        // The second sub-function parameter of service 0x10 refers to extendedSession, and the
        // service's first NRC ref resolves to NRC_11.
        SubfunctionParameter extended = sessionControl.getSubfunctionsSupported().getSubfunctionParameter().get(1);
        assertEquals("extendedSession", extended.getParamRef().getName());
        assertEquals("NRC_11", sessionControl.getNrc().get(0).getNrcRef().getId());

        Did odometer = first(store.getSingle(new DidKeyByNumber(0xDD01)));
        assertEquals(2, odometer.getSubFields().size());
        // The odometer's first sub-field allows writes up to 1000.0.
        assertEquals(1000.0, odometer.getSubFields().get(0).getNumericRanges().get(0).getWriteRange().get(0).getMaxWriteValue());
        // The access refs resolve to session, service and security objects, so their names and ids
        // can be read directly.
        ReadableType readable = odometer.getDidAccessParameters().getReadableType();
        assertEquals("extendedSession", readable.getSessionRefs().get(0).getName());
        assertEquals("ReadDataByIdentifier", readable.getServiceRefs().get(0).getName());
        assertEquals("SEC_1", readable.getSecurityRefs().get(0).getId());

        Dtc byId = first(store.getSingle(new DtcKeyById("DTC_C10011")));
        // A DTC is reachable by its full number 0xC10011 and also by 0xC100, which is 0xC10011
        // shifted right by 8 bits; both keys must reach DTC_C10011.
        Dtc byIdNumber = first(store.getSingle(new DtcKeyByNumber(0xC10011)));
        assertEquals("DTC_C10011", byIdNumber.getId());
        // The explicit Dtc type argument is needed because the result is used directly, with no
        // assignment to fix T.
        assertEquals("DTC_C10011", this.<Dtc>first(store.getSingle(new DtcKeyByNumber(0xC100))).getId());
        assertEquals("circuitShortToGround", byId.getDtcFailureInfo().get(0).getDtcFtb().getFailureRef().getName());

        // Fixed bytes are keyed by security ref id: SEC_3 holds 0x56 and 0x78 as shorts, and SEC_1
        // has no encrypted bytes.
        FixedBytes fixedBytes = first(store.getSingle(new SecurityFixedBytesKeyBySecurityRefs("SEC_3")));
        assertEquals(List.of((short) 0x56, (short) 0x78), fixedBytes.getFixedByte());
        FixedBytes encrypted = first(store.getSingle(new SecurityFixedBytesKeyBySecurityRefs("SEC_1")));
        assertNull(encrypted.getEncryptedBytes());

        Administration administration = first(store.getSingle(new AdministrationKey()));
        // The administration's second short name reads BC.
        assertEquals("BC", administration.getShortname().get(1).getValue());
    }
}
