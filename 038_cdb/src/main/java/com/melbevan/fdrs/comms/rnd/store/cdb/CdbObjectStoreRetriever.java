package com.melbevan.fdrs.comms.rnd.store.cdb;

import com.melbevan.fdrs.comms.rnd.store.api.DataStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.MultipleFoundException;
import com.melbevan.fdrs.comms.rnd.store.api.NotFoundException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreDeserialiser;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreKey;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreRetriever;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistryUtil;
import com.strangegizmo.cdb.Cdb;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class to implement the <code>ObjectStoreRetriever</code> interface for a CDB file data store.
 * 
 */
public class CdbObjectStoreRetriever implements ObjectStoreRetriever {

    private static final Logger LOG = LoggerFactory.getLogger(CdbObjectStoreWriter.class);

    private final URI uri;

    private final ObjectStoreDeserialiser osd;

    private Cdb cdb;

    /**
     * Constructor.
     * 
     * @param uri URI to the backing file for the object store.
     * @throws ObjectStoreException if there was an error accessing the object store.
     * @throws DataStoreException if there was an error accessing the backing store.
     */
    public CdbObjectStoreRetriever(URI uri) throws ObjectStoreException, DataStoreException {
        // Any ObjectStoreException passes through unchanged; every other failure is wrapped as
        // ObjectStoreException.
        try {
            this.uri = uri;
            try {
                osd = getObjectStoreDeserialiser(uri);
            } catch (ObjectStoreException ose) {
                throw ose;
            } catch (Exception e) {
                throw new SerialisationException(e);
            }
            // Generate cdb file from URI
            File file = new File(uri);
            String canonicalPath = file.getCanonicalPath();
            // Now open file cdb file
            try {
                // The whole constant database is opened here, so a missing or unreadable file
                // fails the constructor rather than the first lookup.
                cdb = new Cdb(canonicalPath);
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
     * Get the {@link ObjectStoreDeserialiser} used for transforming byte arrays in the object store
     * into Java classes. Not declared as static so that it can be overridden by subclasses.
     * 
     * @return the {@link ObjectStoreDeserialiser}.
     * @throws ObjectStoreException if there is an error obtaining the {@link ObjectStoreDeserialiser}
     *         implementation for the URI, or if there is an error instantiating the implementation.
     */
    protected ObjectStoreDeserialiser getObjectStoreDeserialiser(URI uri)
            throws ObjectStoreException {
        return ObjectStoreSerialisationFactoryRegistryUtil.getObjectStoreDeserialiser(uri);
    }

    /**
     * Deserialises an object from a byte array using the designated object store deserialiser.
     * 
     * @param <T> the type of object to be expected.
     * @param obj byte array to deserialise.
     * @return the deserialised object.
     * @throws SerialisationException if there was an error deserialising the object.
     */
    private <T> T deserialiseValue(byte[] obj) throws SerialisationException {
        try {
            return (T) osd.deserialise(obj);
        } catch (SerialisationException ose) {
            throw ose;
        } catch (Exception e) {
            throw new SerialisationException(e);
        }
    }

    /**
     * A key whose value class is exactly byte[] stores raw bytes, so the deserialiser is skipped
     * for it.
     */
    private boolean isKeyValueClassByteArray(Class<?> valueClass) {
        return byte[].class == valueClass;
    }

    @Override
    public <T> T getFirst(ObjectStoreKey key) throws ObjectStoreException, DataStoreException,
            SerialisationException, NotFoundException {
        try {
            byte[] baKey = key.toByteArray();
            byte[] baValue;
            try {
                // find returns the first record stored under the key, or null when there is none.
                baValue = cdb.find(baKey);
            } catch (Exception e) {
                throw new DataStoreException(e);
            }
            if (baValue == null) {
                throw new NotFoundException(key);
            }
            T value;
            // The value class comes from the key, not from the stored bytes, so it must match how
            // the value was written.
            if (isKeyValueClassByteArray(key.getValueClass())) {
                value = (T) baValue;
            } else {
                value = deserialiseValue(baValue);
            }
            return value;
        } catch (ObjectStoreException ose) {
            throw ose;
        } catch (Exception e) {
            throw new ObjectStoreException(e);
        }
    }

    @Override
    public <T> T getSingle(ObjectStoreKey key) throws ObjectStoreException, DataStoreException,
            SerialisationException, NotFoundException, MultipleFoundException {
        try {
            byte[] baKey = key.toByteArray();
            byte[] baValue;
            try {
                baValue = cdb.find(baKey);
            } catch (Exception e) {
                throw new DataStoreException(e);
            }
            if (baValue == null) {
                throw new NotFoundException(key);
            }
            byte[] baNext;
            try {
                baNext = cdb.findnext(baKey);
            } catch (Exception e) {
                throw new DataStoreException(e);
            }
            if (baNext != null) {
                throw new MultipleFoundException(key);
            }
            T value;
            if (isKeyValueClassByteArray(key.getValueClass())) {
                value = (T) baValue;
            } else {
                value = deserialiseValue(baValue);
            }
            return value;
        } catch (ObjectStoreException ose) {
            throw ose;
        } catch (Exception e) {
            throw new ObjectStoreException(e);
        }
    }

    /**
     * Returns every record stored under the key, for example each value added by repeated append
     * calls. No match throws NotFoundException, so the list is never empty.
     */
    @Override
    public <T> List<T> getMultiple(ObjectStoreKey key) throws ObjectStoreException,
            DataStoreException, SerialisationException, NotFoundException {
        try {
            byte[] baKey = key.toByteArray();
            byte[] baValue;
            try {
                baValue = cdb.find(baKey);
            } catch (Exception e) {
                throw new DataStoreException(e);
            }
            if (baValue == null) {
                throw new NotFoundException(key);
            }

            boolean isKeyValueClassByteArray = isKeyValueClassByteArray(key.getValueClass());

            List<T> values = new ArrayList<T>();
            T value;
            if (isKeyValueClassByteArray) {
                value = (T) baValue;
            } else {
                value = deserialiseValue(baValue);
            }
            values.add(value);

            // findnext continues from the previous match and returns null once no further records
            // share the key.
            while (baValue != null) {
                try {
                    baValue = cdb.findnext(baKey);
                } catch (Exception e) {
                    throw new DataStoreException(e);
                }
                if (baValue != null) {
                    T value1;
                    if (isKeyValueClassByteArray) {
                        value1 = (T) baValue;
                    } else {
                        value1 = deserialiseValue(baValue);
                    }
                    values.add(value1);
                }
            }

            // The list is returned in the reverse of the order the file yields the records.
            Collections.reverse(values);
            return values;
        } catch (ObjectStoreException ose) {
            throw ose;
        } catch (Exception e) {
            throw new ObjectStoreException(e);
        }
    }

    @Override
    public void close() throws ObjectStoreException, DataStoreException {
        try {
            cdb.close();
        } catch (IOException e) {
            throw new DataStoreException(e);
        } finally {
            // Cleared even when close fails, so any later lookup fails with NullPointerException
            // wrapped as ObjectStoreException.
            cdb = null;
        }
    }
}
