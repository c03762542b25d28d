/*
 * Loads an ODX document in a fixed order. It reads mapping.properties from this class's package
 * and turns it into element configuration for XMLLoader. It then parses the XML against the given
 * schema or a bundled one. Next, generateEnvelop lets AbstractOdx.massageOdx handle any envelope.
 * Finally, validateOdxSymantics rejects duplicate element ids within a single request or response.
 * A null parse result becomes a SAXException instead of being returned.
 */
package com.melbevan.fdrs.core.odx.decoder;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.impl.AbstractOdx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

@SuppressFBWarnings({ "OBL_UNSATISFIED_OBLIGATION", "SA_FIELD_SELF_ASSIGNMENT" })
public class OdxDecoder {

    private static final Logger LOG = LoggerFactory.getLogger(OdxDecoder.class);

    private static final String PLUGIN_ID = "com.melbevan.fdrs.core.odx.impl";
    // Starts with a slash, so it resolves from the classpath root and not from this class's
    // package.
    private static final String ODX_SCHEMA = "/xml/schema/odx-lite.xsd";

    public static Odx load(URL xmlUrl, URL xsdUrl) throws IOException, SAXException {
        Odx odx = null;
        URL schemaUrl = xsdUrl;

        Properties props = new Properties();
        // The name is relative, so the file is looked up in this class's package. The finally
        // block closes the stream whether or not loading succeeds.
        InputStream in = OdxDecoder.class.getResourceAsStream("mapping.properties");
        try {
            props.load(in);
        }
        finally {
            if (in != null) {
                in.close();
            }
        }

        Collection<ElementClass> config = XMLLoader.parseConfig(props);
        XMLLoader sax = new XMLLoader(config);
        // A null xsdUrl falls back to the bundled schema. getSchemaURL itself gives null if that
        // resource is absent.
        if (schemaUrl == null) {
            schemaUrl = getSchemaURL();
        }
        odx = (Odx) sax.parse(xmlUrl, schemaUrl);

        if (odx != null) {
            // The envelope is handled before validation, so the uniqueness check sees the ODX as
            // massageOdx leaves it.
            odx = generateEnvelop(odx);

            // check for ODX semantics - element name uniqueness in all requests and responses
            validateOdxSymantics(odx);
        }
        else {
            throw new SAXException("failed to parse Odx file '" + xmlUrl.getPath()
                    + "'. See logs for further details");
        }
        return odx;
    }

    // Ids must be unique per message, not across the ODX. The name list is cleared for each
    // request and for each positive or negative response, so the same id may appear in a request
    // and in its responses. Elements with a null id are never checked. Any duplicate throws on the
    // spot, so only the first one is reported.
    private static void validateOdxSymantics(Odx odx) throws SAXException {
        OdxRequest request = null;
        List<String> nameTab = new ArrayList<String>(5);
        OdxElement e = null;
        OdxResponse response = null;
        for (OdxService service : odx.getServices()) {
            for (OdxTransaction t : service.getTransactions().values()) {
                nameTab.clear();
                request = t.getRequest();
                if (request != null) {
                    Iterator<OdxFieldElement> i = request.getElementIterator();
                    while (i.hasNext()) {
                        // The cast requires every field element of a request to be an OdxElement.
                        e = (OdxElement) i.next();

                        if (e.getId() != null) {
                            // For ids A, B, A, the third element is found in the list and raises
                            // the exception with its line number.
                            if (nameTab.contains(e.getId())) {
                                throw new SAXException("element named " + e.getId() + " on line "
                                        + e.getLineNumber()
                                        + " is not unique within the request");
                            }
                            else {
                                nameTab.add(e.getId());
                            }
                        }
                    }
                }
                // A null response collection counts as having no responses.
                if (t.getPositiveResponses() != null) {
                    Iterator<OdxResponse> rr = t.getPositiveResponses().iterator();
                    while (rr.hasNext()) {
                        nameTab.clear();
                        response = rr.next();
                        Iterator<OdxFieldElement> ii = response.getElementIterator();
                        while (ii.hasNext()) {
                            e = (OdxElement) ii.next();

                            if (e.getId() != null) {
                                if (nameTab.contains(e.getId())) {
                                    throw new SAXException("element named '" + e.getId()
                                            + "' on line " + e.getLineNumber()
                                            + " is not unique within the response");
                                }
                                else {
                                    nameTab.add(e.getId());
                                }
                            }
                        }
                    }
                }
                if (t.getNegativeResponses() != null) {
                    Iterator<OdxResponse> rr = t.getNegativeResponses().iterator();
                    while (rr.hasNext()) {
                        nameTab.clear();
                        response = rr.next();

                        Iterator<OdxFieldElement> ii = response.getElementIterator();
                        while (ii.hasNext()) {
                            e = (OdxElement) ii.next();

                            if (e.getId() != null) {
                                if (nameTab.contains(e.getId())) {
                                    throw new SAXException("element named '" + e.getId()
                                            + "' on line " + e.getLineNumber()
                                            + " is not unique in response");
                                }
                                else {
                                    nameTab.add(e.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private static URL getSchemaURL() {
        // Returns null when the schema is not on the classpath.
        URL url = OdxDecoder.class.getResource(ODX_SCHEMA);
        if (LOG.isDebugEnabled()) {
            LOG.debug("URL=" + url + " for file=" + ODX_SCHEMA
                    + " in COMMS core impl JAR");
        }
        return url;
    }

    public static Odx generateEnvelop(Odx odx) {
        // The assert runs only with assertions enabled. Otherwise a null odx fails with a
        // NullPointerException on the next line.
        assert odx != null;

        OdxEnvelope envelope = odx.getEnvelope();
        // Without an envelope, the same object is returned untouched. The method always returns
        // the instance it was given.
        if (envelope != null) {
            AbstractOdx.massageOdx(envelope, odx);
        }
        return odx;

    }

}
