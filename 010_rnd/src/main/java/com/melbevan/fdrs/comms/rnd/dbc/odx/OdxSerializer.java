/*
 * Turns an in-memory ODX model into keyed resources and reads it back from XML with a customised
 * XStream instance. serializeModel first writes a version entry, then merges the envelope's
 * request and response templates into every service transaction with expandEnvelope, include and
 * copy. It then stores each service under its number, with its name as a secondary key, and stores
 * a separate root model under the fixed id "ODX". expandEnvelope changes the passed model in
 * place, so callers see the expanded transactions afterwards.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.odx.key.OdxKeyById;
import com.melbevan.fdrs.comms.rnd.resource.odx.key.OdxServiceKeyByName;
import com.melbevan.fdrs.comms.rnd.resource.odx.key.OdxServiceKeyByNumber;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxProperty;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxSessionDefault;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceResponse;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.dbc.OdxXStream;
import com.melbevan.fdrs.core.odx.impl.pojo.NegativeResponses;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxRequestImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxResponseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.PositiveResponses;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdxSerializer extends AbstractSerializer {

  private static final Logger LOG = LoggerFactory.getLogger(OdxSerializer.class);

  /**
   * Shared by every OdxSerializer instance, so its mapper and class loader are set once when the
   * class loads.
   */
  private static final OdxXStream XSTREAM = new OdxXStream() {

    @Override
    protected MapperWrapper wrapMapper(MapperWrapper next) {

      return new MapperWrapper(next) {

        @Override
        public boolean shouldSerializeMember(@SuppressWarnings("rawtypes") Class definedIn, String fieldName) {

          // Members declared on Object itself are never written, so only fields of the model
          // classes reach the XML.
          if (definedIn == Object.class) {
            return false;
          }

          return super.shouldSerializeMember(definedIn, fieldName);
        }
      };
    }
  };

  static {
    // Classes named in the XML are resolved through the loader that loaded OdxImpl, so the model
    // classes can be found where that loader differs from XStream's own.
    XSTREAM.setClassLoader(OdxImpl.class.getClassLoader());
  }

  /**
   * Used both as the version key's value and as serializeModel's return value.
   */
  private static final int serializerVersion = 1;

  public OdxSerializer(AbstractSerializerFactory abstractSerializerFactory, URI uri) {
    super(abstractSerializerFactory, uri);
  }

  @Override
  protected Object loadModel(InputStream inputStream) {
    // Returns whatever object graph the XML describes, without checking that it is an OdxImpl.
    return XSTREAM.fromXML(inputStream);
  }

  @Override
  protected int serializeModel(Object model, ResourceCreator resourceCreator)
      throws ResourceException, ModelException {

    // Only OdxImpl models are accepted, and any other type, including null, is rejected before
    // anything is written.
    if ( ! (model instanceof OdxImpl) ) {
        throw new ModelException("Attempt to serialize unsupported model by ODX Serializer");
    }
    OdxImpl odx = (OdxImpl)model;

    // Add the version first
    resourceCreator.putPrimaryKey(new VersionKey(new Integer(serializerVersion)), new VersionImpl(1.0));

    // Flatten the messages into the envelope before the services are stored.
    if ( odx.getEnvelope() != null ) {
    	// Replaces each transaction's request and responses on the passed model, so the services
    	// stored below already hold the merged messages.
    	expandEnvelope(odx.getEnvelope(), odx);
    }

    // Services
    Map<Integer, OdxService> serviceMap = odx.getServicesByNumber();
    if ( serviceMap != null ) {
      // Each service is stored once under its number key, and its name key resolves to that same
      // number key.
      for ( Integer number : serviceMap.keySet()) {
        OdxService odxService = serviceMap.get(number);

        ResourceKey resourceKey = new OdxServiceKeyByNumber(number);
        resourceCreator.putPrimaryKey(resourceKey, odxService);

        String name = odxService.getName();
        resourceCreator.putSecondaryKey(new OdxServiceKeyByName(name), resourceKey);
      }
    }

    // Root model holding the id, properties and session defaults.
    OdxImpl root = new OdxImpl();
    root.setId(odx.getId());

    // Properties
    Map<String, OdxProperty> propertyMap = odx.getProperties();
    if ( propertyMap != null ) {
      for ( String propertyName : propertyMap.keySet()) {
      	root.addProperty( propertyMap.get(propertyName) );
      }
    }

    // Session defaults
    Map<String, OdxSessionDefault> sessionDefaultMap = odx.getSessionDefaults();
    if ( sessionDefaultMap != null ) {
      for ( String sessionName : sessionDefaultMap.keySet()) {
        root.addSetSessionDefault( sessionDefaultMap.get(sessionName) );
      }
    }

    // The root is always stored under this fixed id, not under odx.getId().
    String odxId = "ODX";

    resourceCreator.putPrimaryKey(new OdxKeyById(odxId), root);

    // Closed only after every entry has been put, and it is not closed when an exception is thrown
    // earlier.
    resourceCreator.close();

    return serializerVersion;
  }
  
  /**
   * Read the contents of the protocol and expand them into the
   * specified messages
   */
  private static void expandEnvelope(OdxEnvelope protocol, OdxImpl messages) {
	  
	// For each request/response 
	List<OdxService> services = messages.getServices();
	// Walks the services list rather than the by-number map, and each service's transactions in
	// the order values() yields them.
	for ( OdxService service : services ) {

	  for ( OdxTransaction transaction : service.getTransactions().values() ) {

		// Combine the messages
		OdxRequest messageRequest = transaction.getRequest();
	    if ( messageRequest != null ) {
	      // Each transaction gets its own deep copy of the envelope request, so rewriting its
	      // container does not alter the shared template or other transactions.
	      OdxRequest newRequest = (OdxRequestImpl)copy(protocol.getRequest());
	      newRequest = include(newRequest, messageRequest);

	      // Fix up references
	      Iterator<OdxFieldElement> i = newRequest.getElementIterator();
	      // Elements taken from the message still point to their old container, so every element,
	      // including the template's own, is pointed at the new request.
	      while ( i.hasNext() ) {
	        i.next().setContainer(newRequest);
	      }
	      transaction.setRequest(newRequest);
	    }

	    if ( transaction.getPositiveResponses() != null ) {
	      PositiveResponses list = new PositiveResponses();
	      for ( OdxResponse messageResponse : transaction.getPositiveResponses().getResponses() ) {
		      // Positive and negative responses both start from a copy of the same envelope
		      // response template.
		      OdxResponse newResponse = (OdxResponseImpl)copy(protocol.getResponse());
		      newResponse = include(newResponse, messageResponse);
		      
		      // Fix up references
		      Iterator<OdxFieldElement> i = newResponse.getElementIterator();
		      while ( i.hasNext() ) {
		    	  i.next().setContainer(newResponse);
		      }
		      list.addResponse(newResponse);
	      } 
	      transaction.setPositiveResponses( list );
	    }

	    if ( transaction.getNegativeResponses() != null ) {
	    	NegativeResponses nlist = new NegativeResponses();
	      for ( OdxResponse messageResponse : transaction.getNegativeResponses().getResponses() ) {
		      OdxResponse newResponse = (OdxResponseImpl)copy(protocol.getResponse());
		      newResponse = include(newResponse, messageResponse);
		        
		      // Fix up references
		      Iterator<OdxFieldElement> i = newResponse.getElementIterator();
		      while ( i.hasNext() ) {
		    	  i.next().setContainer(newResponse);
		      }
		      nlist.addResponse(newResponse);
	      } 
	      transaction.setNegativeResponses( nlist );
	    }
	  }
	}
  }

  /**
   * Process the input messages, creating a list of the request/response elements and then putting the list
   * back into the message.
   */
  private static OdxRequest include(OdxRequest newRequest, OdxRequest messageRequest) {
	  // Rebuilds the "input pdu" container's element list, putting all of the message's elements
	  // in place of each IncludeServiceRequest marker. For example, template [A, include, B] with
	  // message [X, Y] becomes [A, X, Y, B], and two markers would insert X and Y twice.
	  ContainerField container = (ContainerField)newRequest.findElement("input pdu");
	  List<OdxFieldElement> list = new ArrayList<OdxFieldElement>();
	  for ( OdxFieldElement e : container.getElements() ) {
		  if ( e instanceof IncludeServiceRequest ) {
			  for ( OdxFieldElement ee : messageRequest.getElements()) {
				  list.add(ee);
			  }
		  } else {
			  list.add(e); 
		  }
	  }
	  container.setElements( list );
	  return newRequest;
  }

  private static OdxResponse include(OdxResponse newResponse, OdxResponse messageResponse) {
	  // The same expansion for responses, using the "output pdu" container and
	  // IncludeServiceResponse markers.
	  ContainerField container = (ContainerField)newResponse.findElement("output pdu");
	  List<OdxFieldElement> list = new ArrayList<OdxFieldElement>();
	  for ( OdxFieldElement e : container.getElements() ) {
		  if ( e instanceof IncludeServiceResponse ) {
			  for ( OdxFieldElement ee : messageResponse.getElements()) {
				  list.add(ee);
			  }
		  } else {
			  list.add(e); 
		  }
	  }
	  container.setElements( list );
	  return newResponse;
  }
  
  /**
   * Get a copy of the input object. Needed to generate a separate envelope request/response
   * for each message.
   */
  public static Object copy(Object orig) {
    // Deep-copies through Java serialization, so orig and everything it references must be
    // Serializable.
    Object obj = null;
    try {
      // Write the object out to a byte array
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bos);
      out.writeObject(orig);
      out.flush();
      out.close();

      // Make an input stream from the byte array and read a copy of the object back in.
      ObjectInputStream in = new ObjectInputStream(
          new ByteArrayInputStream(bos.toByteArray()));
      // On IOException or ClassNotFoundException the error is logged and null is returned instead
      // of a copy.
      obj = in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      if (LOG.isErrorEnabled()) {
        LOG.error("Exception caught during copy", e);
      }
    }
    return obj;
  }

  @Override
  public int getVersion() {
    // Matches serializerVersion, the value serializeModel returns.
    return 1;
  }
}
