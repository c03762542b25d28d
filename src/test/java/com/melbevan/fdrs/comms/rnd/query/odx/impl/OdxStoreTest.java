/*
 * Serializes services.odx into a store, opens it through the resource manager, and checks the ODX
 * queries by service number, by service name and by root ID. The test also checks that a number
 * not in the file gives null. The second test shows that a file whose service number does not fit
 * in one byte fails serialization. The failure is wrapped in a DatabaseCreationException whose
 * cause is an IllegalArgumentException.
 */
package com.melbevan.fdrs.comms.rnd.query.odx.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.DatabaseCreationException;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.odx.api.OdxByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.launcher.felix.TestFramework;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class OdxStoreTest {

    /**
     * Drains the iterator into a list of element IDs in order. The iterator is used up afterwards.
     */
    static List<String> ids(Iterator<OdxFieldElement> i) {
        List<String> ids = new ArrayList<>();
        while (i.hasNext()) {
            ids.add(i.next().getId());
        }
        return ids;
    }

    @Test
    void storeAnswersTheOdxQueries() throws Exception {
        // Safe to call in every test, because TestFramework starts the framework only on the first
        // call.
        TestFramework.start();
        File odx = new File(getClass().getResource("/odx/services.odx").toURI());
        File store = SerializerFactoryRegistryUtil.serialize(odx.toURI());
        ResourceRetriever retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());

        ServiceByNumberQuery byNumber = (ServiceByNumberQuery) QueryFactoryRegistryUtil.createQuery(retriever, ServiceByNumberQuery.class);
        // 34 is 0x22.
        byNumber.getQueryFilter().setNumber(34);
        OdxService read = byNumber.execute();
        assertEquals("ReadDataByIdentifier", read.getName());
        // The stored request keeps the merged order: envelope parts first, then the service's own
        // sid and did, then crc.
        assertEquals(List.of("header", "input pdu", "sid", "did", "crc"),
                ids(read.getTransaction("read").getRequest().getElementIterator()));
        // Reads the first negative response of the transaction.
        assertEquals(List.of("header", "output pdu", "nr", "nrc"),
                ids(read.getTransaction("read").getNegativeResponses().getResponses().get(0).getElementIterator()));

        ServiceByNameQuery byName = (ServiceByNameQuery) QueryFactoryRegistryUtil.createQuery(retriever, ServiceByNameQuery.class);
        byName.getQueryFilter().setName("RoutineControl");
        OdxService routine = byName.execute();
        // The name lookup also returns the number, 49 (0x31).
        assertEquals(49, routine.getNumber());
        assertEquals(List.of("header", "output pdu", "rsid", "results"),
                ids(routine.getTransaction("start").getPositiveResponses().getResponses().get(0).getElementIterator()));

        OdxByIdQuery byId = (OdxByIdQuery) QueryFactoryRegistryUtil.createQuery(retriever, OdxByIdQuery.class);
        // Looks up the root object by its ID, "ODX".
        byId.getQueryFilter().setId("ODX");
        Odx root = byId.execute();
        assertEquals("uds", root.getPropertyValue("protocol", null));
        // The cast to Integer on null selects the Integer overload of getSessionDefault; 5000 must
        // be stored in the file.
        assertEquals(Integer.valueOf(5000), root.getSessionDefault("p2star", (Integer) null));
        // The root read back by ID carries no services, even though the number and name lookups
        // above find services in the same store.
        assertEquals(0, root.getServices().size());

        ServiceByNumberQuery missing = (ServiceByNumberQuery) QueryFactoryRegistryUtil.createQuery(retriever, ServiceByNumberQuery.class);
        // 17 is not a service in the file, so execute gives null.
        missing.getQueryFilter().setNumber(17);
        assertNull(missing.execute());
    }

    @Test
    void aServiceNumberPastOneByteIsRefusedNotStoredAsAnother() throws Exception {
        TestFramework.start();
        File odx = new File(getClass().getResource("/odx/wide-number.odx").toURI());
        // The failure happens at serialization, so no store file is produced for wide-number.odx.
        // The resolver test reads the same file and returns its service 300.
        DatabaseCreationException e = assertThrows(DatabaseCreationException.class, () -> SerializerFactoryRegistryUtil.serialize(odx.toURI()));
        assertInstanceOf(IllegalArgumentException.class, e.getCause());
    }
}
