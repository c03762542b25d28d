package com.melbevan.fdrs.comms.rnd.store.cdb;

import com.melbevan.fdrs.comms.rnd.store.api.DataStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.DuplicateException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreKey;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreRetriever;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreWriter;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistryUtil;
import com.strangegizmo.cdb.CdbMake;

import java.io.File;
import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class implementing the <code>ObjectStoreWriter</code> backed by a Constant
 * Database (<code>cdb</code>) file.
 * 
 */
public class CdbObjectStoreWriter implements ObjectStoreWriter {

	private static final Logger LOG = LoggerFactory
			.getLogger(CdbObjectStoreWriter.class);

	private final URI uri;

	private final ObjectStoreSerialiser oss;

	private CdbMake cdbMake;

	/**
	 * Keys written so far. Duplicates are found through ObjectStoreKey equality in a HashSet.
	 */
	Set<ObjectStoreKey> keys = new HashSet<ObjectStoreKey>();

	/**
	 * Constructor.
	 * 
	 * @param uri URI of the backing file for the object store.
	 * @throws ObjectStoreException if there was an error accessing the object store.
	 * @throws DataStoreException if there was an error accessing the backing store.
	 */
	public CdbObjectStoreWriter(URI uri) throws ObjectStoreException,
			DataStoreException {
		try {
			this.uri = uri;
			try {
				oss = getObjectStoreSerialiser(uri);
			} catch (ObjectStoreException ose) {
				throw ose;
			} catch (Exception e) {
				throw new SerialisationException(e);
			}
			File file = new File(uri);
			// Any earlier file is removed and its delete result ignored; the store is always
			// rebuilt from empty.
			file.delete(); // Delete previous versions of the file
			try {
				cdbMake = new CdbMake();
				cdbMake.start(file);
			} catch (Exception e) {
				throw new DataStoreException(e);
			}
		} catch (ObjectStoreException ose) {
			throw ose;
		} catch (Exception e) {
			throw new ObjectStoreException(e);
		}
	}

	/**
	 * Get the {@link ObjectStoreSerialiser} used for transforming Java classes
	 * into byte arrays in the object store. Not declared as
	 * static so that it can be overridden by subclasses.
	 * 
	 * @param uri URI of the backing store.
	 * @return the {@link ObjectStoreSerialiser}.
	 * @throws ObjectStoreException if there is an error obtaining the
	 *             {@link ObjectStoreSerialiser} implementation for the URI, or
	 *             if there is an error instantiating the implementation.
	 */
	protected ObjectStoreSerialiser getObjectStoreSerialiser(URI uri)
			throws ObjectStoreException {
		return ObjectStoreSerialisationFactoryRegistryUtil
				.getObjectStoreSerialiser(uri);
	}

	/**
	 * Serialise an <code>Object</code> as a byte array.
	 * 
	 * @param obj the object to be serialised.
	 * @return the object serialised as a byte array.
	 * @throws SerialisationException if there was an error serialising the object.
	 */
	private byte[] serialiseValue(Object obj) throws SerialisationException {
		try {
			return oss.serialise(obj);
		} catch (SerialisationException ose) {
			throw ose;
		} catch (Exception e) {
			throw new SerialisationException(e);
		}
	}

	private boolean isKeyValueClassByteArray(Class<?> valueClass) {
		return byte[].class == valueClass;
	}

	@Override
	public <T> void put(ObjectStoreKey key, T obj) throws ObjectStoreException,
			DataStoreException, SerialisationException,
			DuplicateException {
		try {
			byte[] baKey = key.toByteArray();
			// The key is recorded only after its value has been serialised and written.
			if (keys.contains(key)) {
				throw new DuplicateException(key);
			}

			byte[] baValue;
			if (isKeyValueClassByteArray(key.getValueClass())) {
				// The caller must pass a byte[] here; any other type throws ClassCastException,
				// wrapped as ObjectStoreException.
				baValue = (byte[]) obj;
			} else {
				baValue = serialiseValue(obj);
			}
			try {
				cdbMake.add(baKey, baValue);
				keys.add(key);
			} catch (Exception e) {
				throw new DataStoreException(e);
			}
		} catch (ObjectStoreException ose) {
			throw ose;
		} catch (Exception e) {
			throw new ObjectStoreException(e);
		}
	}

	@Override
	public <T> void append(ObjectStoreKey key, T obj)
			throws ObjectStoreException, DataStoreException,
		SerialisationException {
		try {
			byte[] baKey = key.toByteArray();

			byte[] baValue;
			if (isKeyValueClassByteArray(key.getValueClass())) {
				baValue = (byte[]) obj;
			} else {
				baValue = serialiseValue(obj);
			}
			// Recording the key lets a later put of the same key throw DuplicateException, while
			// repeated appends each add another record under it.
			keys.add(key); // Ignore duplicates
			try {
				cdbMake.add(baKey, baValue);
			} catch (Exception e) {
				throw new DataStoreException(e);
			}
		} catch (ObjectStoreException ose) {
			throw ose;
		} catch (Exception e) {
			throw new ObjectStoreException(e);
		}
	}

	@Override
	public ObjectStoreRetriever closeForRetrieval() throws ObjectStoreException,
			DataStoreException {
		// The file must be finished before a retriever can open it. The retriever comes from the
		// registry, so it is whichever factory supports the URI.
		close();
		return ObjectStoreFactoryRegistryUtil
				.createObjectStoreRetriever(uri);
	}

	@Override
	public void close() throws ObjectStoreException, DataStoreException {
		try {
			keys.clear();
			// After close, put and append fail with NullPointerException wrapped as
			// ObjectStoreException, and a second close fails the same way.
			keys = null;

			try {
				// finish writes out the file; records added before this are not readable until it
				// completes.
				cdbMake.finish();
				oss.clearCache();
			} catch (Exception e) {
				throw new DataStoreException(e);
			}
		} catch (ObjectStoreException ose) {
			throw ose;
		} catch (Exception e) {
			throw new ObjectStoreException(e);
		}
	}
}
