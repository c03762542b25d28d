package com.melbevan.fdrs.comms.rnd.store.fst.base;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreDeserialiser;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Arrays;

import org.apache.commons.lang.SerializationUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**	
 * Base class for Java Object Store Serialisation.
 */
public abstract class AbstractJavaObjectStoreSerialisation 
	implements ObjectStoreSerialiser, ObjectStoreDeserialiser {
	
	/** Static logger */
	private final static Logger LOG = LoggerFactory.getLogger(
			AbstractJavaObjectStoreSerialisation.class);
	
	/** Classes (and their array types) permitted for deserialisation */
	private Class[] allowedClasses;
	
	/**
	 * This method must return a valid class loader.
	 * @return - A valid class loader.
	 */
	protected abstract ClassLoader getClassLoader();
	
	/** 
	 * Returns a array of serialisable classes.
	 * @return - An array of classes to serialise.
	 * @throws SerialisationException - If there is a problem.
	 */	
	protected abstract Class[] getSerialisableClasses() throws SerialisationException;

	/** 
	 * Default (no args) Constructor. 
	 * Resolves the classes returned by
	 * {@link #getSerialisableClasses()} and their array types.
	 * @throws SerialisationException - If there is a problem. 
	 */
	public AbstractJavaObjectStoreSerialisation() throws SerialisationException {
		super();
		if (LOG.isDebugEnabled()) {
			LOG.debug("AbstractJavaObjectStoreSerialisation().");
		}		
		try {
			if (LOG.isTraceEnabled()) {
				LOG.trace("Registering Java Object Store Serialisation classes.");
			}
			final Class[] serClasses = getSerialisableClasses();
			final Class[] allClasses = new Class[serClasses.length * 2];
			int i = 0;
			for (Class kls : serClasses) {
				allClasses[i++] = kls;
      		allClasses[i++] = Class.forName("[L" + kls.getName() + ";", true, 
      				this.getClassLoader() == null ? 
      						getClass().getClassLoader() : this.getClassLoader());
			}
			allowedClasses = allClasses;
			if (LOG.isTraceEnabled()) {
				LOG.trace(Arrays.toString(serClasses));
			}
		} catch(SerialisationException e) {
			if (LOG.isErrorEnabled()) {
				final String msg = "Failed to instantiate and configure Java serialiser!";
				LOG.error("Failed to instantiate and configure Java serialiser!", e);
			}
			throw e;
		} catch(Exception e) {
  	  final String msg = "Failed to instantiate and configure Java serialiser!";
			if (LOG.isErrorEnabled()) {
				LOG.error("Failed to instantiate and configure Java serialiser!");
			}
			throw new SerialisationException(
					"Failed to instantiate and configure Java serialiser!", e);
		}
	}
	
	/** {@inheritDoc} */	
  public <T> byte[] serialise(T value) throws SerialisationException {
  	return(SerializationUtils.serialize((Serializable) value));
  }
  
  /** {@inheritDoc} */  
  public <T> T deserialise(byte[] value)
  		throws SerialisationException {
  	try (final ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(value)) {
  			@Override
  			protected Class<?> resolveClass(ObjectStreamClass desc)
  					throws IOException, ClassNotFoundException {
  				// Platform classes (String, Integer, collections, java.time) are permitted too.
  				if (desc.getName().startsWith("java.")) {
  					return super.resolveClass(desc);
  				}
  				for (Class kls : allowedClasses) {
  					if (kls.getName().equals(desc.getName())) {
  						return kls;
  					}
  				}
  				throw new InvalidClassException(desc.getName(), "Class not permitted for deserialisation");
  			}
  		}) {
  		return((T)in.readObject());
  	} catch(IOException | ClassNotFoundException e) {
  		throw new SerialisationException("Failed to deserialise value!", e);
  	}
  }
	
}
