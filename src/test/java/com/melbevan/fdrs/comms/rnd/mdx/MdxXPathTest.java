/*
 * Checks that XPath strings find the same MDX objects as the typed queries on the sample store
 * from MdxSample.retriever(), and that an XPath with no matching template is refused. The store is
 * opened once and shared by every test. The xpath helper builds the query through the XPath
 * factory registry and runs it at once, so each lookup goes straight from path string to result
 * object.
 */
package com.melbevan.fdrs.comms.rnd.mdx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbevan.etis.runtime.mdx.DataFormatIdentifier;
import com.melbevan.etis.runtime.mdx.Did;
import com.melbevan.etis.runtime.mdx.FreezeFrameRecordData;
import com.melbevan.etis.runtime.mdx.Routine;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.DidByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.exceptions.UnsupportedXPathQueryException;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistryUtil;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The MdxXPaths templates answer XPath queries on the sample store. */
class MdxXPathTest {

    /**
     * Set once in openStore before any test runs and only read afterwards, so the tests share one
     * open store.
     */
    private static ResourceRetriever store;

    @BeforeAll
    static void openStore() throws Exception {
        store = MdxSample.retriever();
    }

    /**
     * R is inferred from the variable that receives the result, and no check is made here: a
     * template that returns another type fails with a ClassCastException at that assignment, not
     * inside this method.
     */
    private static <R> R xpath(String xPath) throws Exception {
        return XPathQueryFactoryRegistryUtil.<R>createXPathQuery(store, xPath).execute();
    }

    @Test
    void templatesReturnTheObjectsTheQueriesReturn() throws Exception {
        // The registry returns a general query, so the cast must name the same class passed as its
        // second argument.
        DidByNumberQuery query = (DidByNumberQuery) QueryFactoryRegistryUtil.createQuery(store, DidByNumberQuery.class);
        query.getQueryFilter().setNumber(0xDD01);
        List<Did> byQuery = query.execute();
        // The XPath carries the number in decimal: 0xDD01 is 221 × 256 + 1 = 56577, so this path
        // and the typed query above ask for the same DID.
        List<Did> byXPath = xpath("/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[NUMBER='56577']");
        // Only the first element of each list is compared, so an empty result from either side
        // fails with an index error rather than an assertion message.
        assertEquals(byQuery.get(0).getId(), byXPath.get(0).getId());

        // Two chained predicates on SUB_FIELD pick the field spanning bits 0 to 1 of command 2.
        SubField horn = xpath("/MDX/ECU_DATA/COMMAND_IDENTIFIERS/CMD[NUMBER='2']/SUB_FIELD[LEAST_SIG_BIT='0'][MOST_SIG_BIT='1']");
        assertEquals("horn", horn.getName());
        // 65280 is 0xFF00 in decimal.
        Routine erase = xpath("/MDX/ECU_DATA/ROUTINE_IDENTIFIERS/ROUTINE[NUMBER='65280']");
        assertEquals("EraseMemory", erase.getName());
    }

    @Test
    void freezeFrameTemplatesFindTheRecordDataByNumberAndRefOrByIds() throws Exception {
        String dtcs = "/MDX/ECU_DATA/DIAGNOSTIC_TROUBLE_CODES/";
        String frame = "/DTC_CONTINUOUS_PARAMETERS/FREEZE_FRAME_RECORD_DATA";
        // Route one: DTC number 49408 (0xC100), then the failure info whose DTC_FTB child has
        // FAILURE_REF FT_11.
        FreezeFrameRecordData byRef = xpath(dtcs + "DTC[NUMBER='49408']/DTC_FAILURE_INFO[DTC_FTB/@FAILURE_REF='FT_11']" + frame);
        // Route two reaches the same record by IDs alone; both routes must end at FF_1.
        FreezeFrameRecordData byIds = xpath(dtcs + "DTC[ID='DTC_C10011']/DTC_FAILURE_INFO[ID='FI_C100_11']" + frame);
        assertEquals("FF_1", byRef.getId());
        assertEquals("FF_1", byIds.getId());
    }

    @Test
    void dataFormatTemplateReadsTheNumberInBothPredicateForms() throws Exception {
        String service = "/MDX/PROTOCOL/APPLICATION_LAYER/SERVICES_SUPPORTED/SERVICE[NAME='RequestDownload']";
        // The two paths differ only in how the predicates are written, one joined with "and" and
        // one chained, and both must reach the same identifier.
        DataFormatIdentifier joined = xpath(service + "//DATA_FORMAT_IDENTIFIER[NAME='compressed' and NUMBER='16']");
        DataFormatIdentifier separate = xpath(service + "//DATA_FORMAT_IDENTIFIER[NAME='compressed'][NUMBER='16']");
        assertEquals("DFI_COMPRESSED", joined.getId());
        assertEquals("DFI_COMPRESSED", separate.getId());
    }

    @Test
    void xPathWithoutTemplateIsUnsupported() {
        // The refusal happens when the query is created, before any execute, because no template
        // matches a COLOUR predicate.
        assertThrows(UnsupportedXPathQueryException.class,
                () -> XPathQueryFactoryRegistryUtil.createXPathQuery(store, "/MDX/ECU_DATA/DATA_IDENTIFIERS/DID[COLOUR='red']"));
    }
}
