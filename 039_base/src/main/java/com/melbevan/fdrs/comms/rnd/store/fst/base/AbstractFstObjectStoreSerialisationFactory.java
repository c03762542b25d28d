package com.melbevan.fdrs.comms.rnd.store.fst.base;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreDeserialiser;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialisationFactory;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;

import java.net.URI;
import java.util.Set;

/**
 * Default implementation of an
 * ObjectStoreSerialisationFactory for this package.
 */
public abstract class AbstractFstObjectStoreSerialisationFactory 
	implements ObjectStoreSerialisationFactory {

	/** Default factory priority for this package. */
	private final static int FACTORY_PRIORITY_DEFAULT = 1000;
	
  /** The file system protocol. */
  private final static String URI_FILE_SCHEME = "file";
  
  /** Bundle resource URI scheme. */
  private final static String URI_BUNDLE_RESOURCE_SCHEME = "bundleresource";

	/** ObjectStore Serialiser instance - save creating many instances. */
	private ObjectStoreSerialiser serialiser = null;

	/** ObjectStore Deserialiser instance - save creating many instances. */
	private ObjectStoreDeserialiser deserialiser = null;
	
	/**
	 * Returns a set of supported extensions.
	 * If this method returns null then any file extension
	 * is supported.
	 * @return - A set of supported file extensions.
	 */
	protected abstract Set<String> getValidFileExtensions();
	
	/** {@inheritDoc} */
	public boolean isSupported(final URI uri) {
		
		final Set<String> validFileExts = getValidFileExtensions();
		if (validFileExts == null) {
			return(true);
		}
		
		// Nothing supplied.
		if (uri == null) {
			return(false);
		}
		
		// Not absolute.
		if (!uri.isAbsolute()) {
			return(false);
		}
			
    // Currently only supporting file & bundleresource URIs.  
	  if (!uri.getScheme().equals(URI_FILE_SCHEME) && 
	  		!uri.getScheme().equals(URI_BUNDLE_RESOURCE_SCHEME)) {
	  	return(false);
	  }	
	  
	  final String path = uri.getPath();
	  if (path != null) {
	  	final String[] pathElements = path.split("\\.");
	  	if (pathElements.length < 2) {
	  		return(false);
	  	}	
	  
	  	final String pathExt = pathElements[pathElements.length-1];
	  	return(validFileExts.contains(pathExt) ||
	  			validFileExts.contains(pathExt.toLowerCase()));
	  }
	  
	  return(false);
	}

	/** 
	 * Returns the ObjectStoreSerialisation for this ObjectStore.
	 * @return - A new instance of ObjectStoreSerialisation for this store.
	 * @throws ObjectStoreException - If there is a problem.
	 * @throws SerialisationException - If there is a problem.
	 */
	protected abstract ObjectStoreSerialiser newObjectStoreSerialisation()
			throws ObjectStoreException, SerialisationException;
				
	/**
	 * Returns the ObjectStoreSerialisation, creating it on first use.
	 * @return - The ObjectStoreSerialisation
	 * @throws ObjectStoreException - If there is a problem.
	 * @throws SerialisationException - If there is a problem.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T getSerialisation()
			throws ObjectStoreException, SerialisationException {
		if (serialiser == null) {
			serialiser = newObjectStoreSerialisation();
			deserialiser = (ObjectStoreDeserialiser) serialiser;
		}
		return((T)serialiser);			
	}
	
	/**
	 * Returns the store serialiser.
	 * @return - The serialiser.
	 * @throws ObjectStoreException - If there is a problem.
	 * @throws SerialisationException - If there is a problem.				
	 */
	public ObjectStoreSerialiser getSerialiser()
			throws ObjectStoreException, SerialisationException {
		return (ObjectStoreSerialiser) getSerialisation();
	}
	
	/**
	 * Returns the store deserialiser.
	 * @return - The deserialiser.
	 * @throws ObjectStoreException - If there is a problem.
	 * @throws SerialisationException - If there is a problem.		
	 */
	public ObjectStoreDeserialiser getDeserialiser()
			throws ObjectStoreException, SerialisationException {
		return (ObjectStoreDeserialiser) getSerialisation();
	}
}
