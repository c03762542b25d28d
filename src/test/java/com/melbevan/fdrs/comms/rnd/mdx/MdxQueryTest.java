package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.Dtc;
import com.melbevan.etis.runtime.mdx.MemoryArea;
import com.melbevan.etis.runtime.mdx.PhysicalAndLinkLayer;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidNumericRangesByDidNumberSubFieldNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DtcByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.MemoryAreaByStartAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.PllByPhysicalAddressQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SessionByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.SubFieldByLsbMsbAndDidNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One query of each family, made by the registered MdxQueryFactory, on the sample store. */
class MdxQueryTest {

    private static ResourceRetriever store;

    @BeforeAll
    static void openStore() throws Exception {
        store = MdxSample.retriever();
    }

    @SuppressWarnings("unchecked")
    private static <Q> Q query(Class<Q> type) throws Exception {
        return (Q) QueryFactoryRegistryUtil.createQuery(store, (Class) type);
    }

    @Test
    void eachQueryFamilyReturnsTheObjectItNames() throws Exception {
        DidByNumberQuery byNumber = query(DidByNumberQuery.class);
        byNumber.getQueryFilter().setNumber(0xF190);
        List<Did> dids = byNumber.execute();
        assertEquals("VIN", dids.get(0).getShortname());

        SessionByNameQuery byName = query(SessionByNameQuery.class);
        byName.getQueryFilter().setName("programmingSession");
        Session session = byName.execute();
        assertEquals(2, session.getNumber());

        DtcByIdQuery byId = query(DtcByIdQuery.class);
        byId.getQueryFilter().setId("DTC_B12A13");
        Dtc dtc = byId.execute();
        assertEquals(0xB12A, dtc.getNumber());

        PllByPhysicalAddressQuery byAddress = query(PllByPhysicalAddressQuery.class);
        byAddress.getQueryFilter().setAddress(16);
        List<PhysicalAndLinkLayer> plls = byAddress.execute();
        assertEquals("PLL_LIN", plls.get(0).getId());
        MemoryAreaByStartAddressQuery byStart = query(MemoryAreaByStartAddressQuery.class);
        byStart.getQueryFilter().setAddress(0x10000);
        MemoryArea area = byStart.execute();
        assertEquals("application", area.getName());

        SubFieldByLsbMsbAndDidNumberQuery byLsbMsb = query(SubFieldByLsbMsbAndDidNumberQuery.class);
        byLsbMsb.getQueryFilter().setNumber(0xDD01);
        byLsbMsb.getQueryFilter().setSubFieldLsb(24);
        byLsbMsb.getQueryFilter().setSubFieldMsb(24);
        SubField valid = byLsbMsb.execute();
        assertEquals("OdometerValid", valid.getName());

        ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery byService =
                query(ServiceSubfunctionParameterByParamNumberAndServiceNumberQuery.class);
        byService.getQueryFilter().setNumber(3);
        byService.getQueryFilter().setServiceNumber(0x10);
        SubfunctionParameter parameter = byService.execute();
        assertEquals("extended", parameter.getName());
    }

    @Test
    void subFieldWithoutNumericRangesGivesNone() throws Exception {
        DidNumericRangesByDidNumberSubFieldNameQuery ranges = query(DidNumericRangesByDidNumberSubFieldNameQuery.class);
        ranges.getQueryFilter().setNumber(0xDD01);
        ranges.getQueryFilter().setName("OdometerValid");
        assertNull(ranges.execute());
    }
}
