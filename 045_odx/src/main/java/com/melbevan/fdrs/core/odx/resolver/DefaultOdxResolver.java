/*
 * Loads an ODX model from a URI with XStream on first use and keeps it for later calls on the same
 * instance. getOdx loads only while no model is held. Loading reads the stream, requires an
 * OdxImpl, applies the envelope through AbstractOdx.massageOdx, then checks that element ids are
 * unique within each request and within each positive or negative response. Any XStream or I/O
 * failure clears the held model and surfaces as an IOException, so the next call tries again.
 * getOdxService finds a service by number through getOdx.
 */
package com.melbevan.fdrs.core.odx.resolver;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.dbc.OdxXStream;
import com.melbevan.fdrs.core.odx.impl.AbstractOdx;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;
import com.thoughtworks.xstream.XStreamException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the ODX of a given URI with XStream and keeps it once loaded.
 * 
 */
@SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
public class DefaultOdxResolver extends AbstractOdxResolver {

  private static final Logger LOG = LoggerFactory.getLogger(DefaultOdxResolver.class);
  private Odx odx;
  private URI odxUri;
  /**
   * Shared by all instances. Its class loader is set to the one that loaded OdxImpl, so the
   * classes named in the XML are looked up through that loader.
   */
  private static final OdxXStream XSTREAM = new OdxXStream();
  static {
    XSTREAM.setClassLoader(OdxImpl.class.getClassLoader());
  }

  public DefaultOdxResolver(URI odxUri) {
    this.odxUri = odxUri;
  }

  @Override
  public Odx getOdx() throws IOException {
    return (odx == null) ? loadOdx() : odx;
  }

  /**
   * Load the ODX information by retrieving everything from Xstream.
   *
   * @throws IOException
   */
  private Odx loadOdx() throws IOException {
    // try-with-resources closes the stream whether parsing succeeds or throws.
    try (InputStream is = odxUri.toURL().openStream();) {
      Object obj = XSTREAM.fromXML(is);
      // Any other top-level object is rejected. The XStreamException thrown here is caught below
      // and wrapped the same way as a parse failure.
      if (obj instanceof OdxImpl) {
        odx = (OdxImpl)obj;
      } else {
        throw new XStreamException("Attempt to read unsupported model by ODX Resolver");
      }
      if (odx != null) {
        odx = generateEnvelop(odx);
        validateOdxSymantics(odx);
      }
    } catch (XStreamException | IOException e) {
      // odx was already assigned before the envelope and validation steps ran, so it is reset here
      // to keep a rejected model from being returned by later getOdx calls.
      odx = null;
      // The cause is only concatenated into the message, not chained as the exception's cause.
      throw new IOException("Unable to load odx for supplied odx URL " + e);
    }
    return odx;
  }

  @Override
  public OdxService getOdxService(int serviceNumber) {
    try {
      // getOdx loads the file here if no model is held yet. The first service whose number matches
      // is returned.
      for (OdxService service : getOdx().getServices()) {
        if (service.getNumber() == serviceNumber)
          return service;
      }
    } catch (IOException e) {
      // A load failure gives null, the same result as an unknown number.
      LOG.error("Unable to load odx to get service {}", serviceNumber, e);
      return null;
    }
    LOG.warn("Unable to get odx service for supplied number. {}", serviceNumber);
    return null;
  }

  /**
   * Throws error if any semantic checks fail.
   *
   * @param odx Interface view of xstreams odx object model
   * @throws XStreamException if there are any semantic errors.
   */
  private static void validateOdxSymantics(Odx odx) throws XStreamException {

    OdxRequest request = null;
    // One list is reused and cleared before each request and each response, so ids are only
    // compared within one scope. For example, ids A, B, A in one request throw on the second A,
    // while an A in the request and an A in a positive response both pass.
    List<String> nameTab = new ArrayList<>(5);
    OdxElement e = null;
    OdxResponse response = null;
    for (OdxService service : odx.getServices()) {
      for (OdxTransaction t : service.getTransactions().values()) {
        nameTab.clear();
        request = t.getRequest();
        if (request != null) {
          Iterator<OdxFieldElement> i = request.getElementIterator();
          while (i.hasNext()) {
            e = i.next();
            // Elements without an id are skipped, so any number of them may share a scope.
            if (e.getId() != null) {
              if (nameTab.contains(e.getId())) {
                throw new XStreamException("element named " + e.getId() + " on line "
                    + e.getLineNumber() + " is not unique within the request");
              }
              nameTab.add(e.getId());
            }
          }
        }
        if (t.getPositiveResponses() != null) {
          Iterator<OdxResponse> rr = t.getPositiveResponses().iterator();
          while (rr.hasNext()) {
            nameTab.clear();
            response = rr.next();
            Iterator<OdxFieldElement> ii = response.getElementIterator();
            while (ii.hasNext()) {
              e = ii.next();
              if (e.getId() != null) {
                if (nameTab.contains(e.getId())) {
                  throw new XStreamException("element named '" + e.getId() + "' on line "
                      + e.getLineNumber() + " is not unique within the response");
                }
                nameTab.add(e.getId());
              }
            }
          }
        }
        // Negative responses follow the same rule; only the wording of the error message differs.
        if (t.getNegativeResponses() != null) {
          Iterator<OdxResponse> rr = t.getNegativeResponses().iterator();
          while (rr.hasNext()) {
            nameTab.clear();
            response = rr.next();
            Iterator<OdxFieldElement> ii = response.getElementIterator();
            while (ii.hasNext()) {
              e = ii.next();
              if (e.getId() != null) {
                if (nameTab.contains(e.getId())) {
                  throw new XStreamException("element named '" + e.getId() + "' on line "
                      + e.getLineNumber() + " is not unique in response");
                }
                nameTab.add(e.getId());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Applies the envelope of the odx, if it has one, to the odx.
   *
   * @param odx Interface view of xstreams odx object model
   * @return The supplied odx.
   */
  public static Odx generateEnvelop(Odx odx) {
    // Checked only when assertions are enabled. Otherwise a null odx fails with a
    // NullPointerException at getEnvelope.
    assert odx != null;
    OdxEnvelope envelope = odx.getEnvelope();
    if (envelope != null) {
      // The same odx reference is returned in both cases. Without an envelope it is left
      // unchanged.
      AbstractOdx.massageOdx(envelope, odx);
    }
    return odx;
  }
}
