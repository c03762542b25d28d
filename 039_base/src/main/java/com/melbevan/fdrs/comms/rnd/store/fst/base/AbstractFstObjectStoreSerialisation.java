package com.melbevan.fdrs.comms.rnd.store.fst.base;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreDeserialiser;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;

import java.util.Arrays;

import org.nustaq.serialization.FSTConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**	
 * Base class for FST Object Store Serialisation.
 */
public abstract class AbstractFstObjectStoreSerialisation 
	implements ObjectStoreSerialiser, ObjectStoreDeserialiser {
	
	/** Static logger */
	private final static Logger log = LoggerFactory
			.getLogger(AbstractFstObjectStoreSerialisation.class);
	
	/** Static logger */
	private final static Logger LOG = LoggerFactory.getLogger(
			AbstractFstObjectStoreSerialisation.class);
	
	/** FST configuration used for (de)serialisation. */
	private final FSTConfiguration fstConf;
	
	FSTConfiguration.StreamCoderFactory streamCoderFactory;
	
	/**
	 * This method must return a valid class loader.
	 * @return - A valid class loader.
	 */
	protected abstract ClassLoader getFSTConfigClassLoader();
	
	/**
	 * Configures the FST Configuration.
	 * You may choose to override this. By default no action is taken.
	 * @param fstConf - The configuration object.
	 * @throws SerialisationException - If there is a problem.
	 */
	protected void doConfigure(final FSTConfiguration fstConf)
			throws SerialisationException {
	}
	
	/** 
	 * Returns a array of serialisable classes.
	 * @return - An array of classes to serialise.
	 * @throws SerialisationException - If there is a problem.
	 */	
	protected abstract Class[] getSerialisableClasses()
			throws SerialisationException;

	/** 
	 * Default (no args) Constructor. 
	 * Registers the classes returned by
	 * {@link #getSerialisableClasses()} and their array types.
	 * @throws SerialisationException - If there is a problem. 
	 */
	public AbstractFstObjectStoreSerialisation()
			throws SerialisationException {
		super();
		if (LOG.isDebugEnabled()) {
			LOG.debug("AbstractFstObjectStoreSerialisation().");
		}		
		try {
			if (LOG.isTraceEnabled()) {
				LOG.trace("Instantiating FST Object Store Serialisation.");
			}
			this.fstConf = newConfiguration();
			if (LOG.isTraceEnabled()) {
				LOG.trace("Registering FST Object Store Serialisation classes.");
			}
			final Class[] serClasses = getSerialisableClasses();
			final Class[] allClasses = new Class[serClasses.length * 2];
			int i = 0;
			for (Class kls : serClasses) {
				allClasses[i++] = kls;
      		allClasses[i++] = Class.forName("[L" + kls.getName() + ";", true, 
      				this.getFSTConfigClassLoader() == null ? 
      						getClass().getClassLoader() : 
      				this.getFSTConfigClassLoader());
			}
			if (LOG.isTraceEnabled()) {
				LOG.trace(Arrays.toString(serClasses));
			}
			this.fstConf.registerClass(allClasses);
			if (LOG.isTraceEnabled()) {
				LOG.trace("Configuring FST Object Store Serialisation.");
			}
			this.doConfigure(this.fstConf);
			if (LOG.isTraceEnabled()) {
				LOG.trace("Configured FST Object Store Serialisation.");
	      LOG.trace("fstConf=" + this.fstConf.toString());			
			}
		} catch(SerialisationException e) {
			if (LOG.isErrorEnabled()) {
				final String msg = "Failed to instantiate and configure FST serialiser!";
				LOG.error("Failed to instantiate and configure FST serialiser!", e);
			}
			throw e;
		} catch(Exception e) {
  	  final String msg = "Failed to instantiate and configure FST serialiser!";
			if (LOG.isErrorEnabled()) {
				LOG.error("Failed to instantiate and configure FST serialiser!");
			}
			throw new SerialisationException(
					"Failed to instantiate and configure FST serialiser!", e);
		}
	}
	
	/** {@inheritDoc} */	
  public <T> byte[] serialise(T value) throws SerialisationException {
  	if (LOG.isTraceEnabled()) {
  		LOG.trace("serialise(value=" + value + ")");
  	}
  	try {
  		final byte[] baValue = this.fstConf.asByteArray(value); 
  		return (baValue);
  	} catch(Exception e) {
  		if (LOG.isErrorEnabled()) {
  			LOG.error(e.toString() + ", value=" + value);
  		}
  		throw new SerialisationException(e);
  	}
  }
  
  /** {@inheritDoc} */  
  public <T> T deserialise(byte[] value)
  		throws SerialisationException {
  	try {
  		final T obValue = (T) this.fstConf.asObject(value);
  		return (obValue);
  	} catch(Exception e) {
  		if (LOG.isErrorEnabled()) {
  			LOG.error(e.toString() + ", value=" + value);
  		}
  		throw new SerialisationException(e);
  	}
  }
  
  protected FSTConfiguration newConfiguration()
  		throws SerialisationException {
  	final FSTConfiguration conf = FSTConfiguration.createDefaultConfiguration();
  	conf.setClassLoader(this.getFSTConfigClassLoader());
  	LOG.info("FST Configuration Instantiation: " + conf.getName());
  	LOG.info("FST class loader: " + this.getFSTConfigClassLoader().toString());    	
  	streamCoderFactory = conf.getStreamCoderFactory();
  	return (conf);
  }
  
  public void clearCache() {	  
	  this.fstConf.clearCaches();
	  streamCoderFactory.getOutput().set(null);
  }
}
