/*
 * Builds a resource by writing objects under primary keys and mapping secondary keys to primary
 * keys through an ObjectStoreWriter opened for the URI at construction. Each put first asks the
 * optional parent retriever whether it already holds the key and, if so, writes nothing. While
 * validating, which the constructor always turns on, the creator tracks every primary key it has
 * written, every unique secondary key and a repeat count for each non-unique secondary key, so a
 * secondary key can only point at a primary key already put here. Puts are valid only between
 * construction and close(), which closes the writer.
 */
package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.resource.api.ResourceAccessException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyDuplicateException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceNotAuthException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceUseException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreWriter;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreFactoryRegistryUtil;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractResourceCreator implements ResourceCreator {
    private static final transient Logger LOG = LoggerFactory.getLogger(AbstractResourceCreator.class);
    private static final boolean VALIDATIING_DEFAULT = true;

    private final AbstractResourceFactory resourceFactory;
    private final URI uri;
    private final ResourceRetriever parent;
    private final ResourceIdentity resourceIdentity;
    private final String catalogueId;
    private final boolean isValidating;

    private final ObjectStoreWriter objectStoreWriter;
    private final Set<ResourceKey> primaryKeys;
    private final Set<ResourceKey> uniqueKeys;
    /**
     * Maps each non-unique secondary key to how many times it was put beyond the first: 0 after
     * one put, 1 after two.
     */
    private final Map<ResourceKey, Integer> duplicateKeys;
    /**
     * Set true at the end of construction and false only after the writer closes without error;
     * every put checks it.
     */
    private boolean isOpen;

    public AbstractResourceCreator(final AbstractResourceFactory resourceFactory, final URI uri, final String catalogueId) throws ResourceNotAuthException, ResourceAccessException, ResourceException {
        this(resourceFactory, uri, catalogueId, null);
    }

    /**
     * parent may be null, in which case no put ever consults a parent.
     */
    public AbstractResourceCreator(final AbstractResourceFactory resourceFactory, final URI uri, final String catalogueId, final ResourceRetriever parent) throws ResourceNotAuthException, ResourceAccessException, ResourceException {
        this.resourceFactory = resourceFactory;
        this.uri = uri;
        this.parent = parent;
        this.resourceIdentity = new ResourceIdentityImpl(uri);
        this.catalogueId = catalogueId;
        // isValidating always takes this constant, which is true, so the tracking collections
        // below are created; the branch leaving them null runs only when the constant is false.
        this.isValidating = VALIDATIING_DEFAULT;

        try {
			// createObjectStoreWriter is overridable and runs during construction, so an override
			// cannot rely on fields of its own subclass yet; any exception, checked or unchecked,
			// is wrapped as ResourceAccessException for this URI.
			this.objectStoreWriter = createObjectStoreWriter(uri);
		} catch (Exception e) {
			throw new ResourceAccessException(uri, "Failed to create resource!", e);
		}

        if (isValidating()) {
            primaryKeys = new HashSet<>();
            uniqueKeys = new HashSet<>();
            duplicateKeys = new HashMap<>();
        } else {
            primaryKeys = null;
            uniqueKeys = null;
            duplicateKeys = null;
        }

        isOpen = true;
    }

    // Concrete Protected Methods

    protected ObjectStoreWriter createObjectStoreWriter(final URI uri) throws ObjectStoreException {
        // The default writer comes from the store factory registry, chosen by the URI; subclasses
        // may supply another.
        return ObjectStoreFactoryRegistryUtil.createObjectStoreWriter(uri);
    }

    @Override
    public final AbstractResourceFactory getResourceFactory() {
    	return resourceFactory;
    }
    
    @Override
    public final URI getURI() {
        return uri;
    }

    @Override
    public ResourceRetriever getParent() {
        return parent;
    }

    public final ResourceIdentity getResourceIdentity() {
        return resourceIdentity;
    }

    public final String getCatalogueId() {
        return catalogueId;
    }

    public final boolean isValidating() {
        return isValidating;
    }

    public final boolean isOpen() {
        return isOpen;
    }

    public boolean isSupported(final ResourceKey resourceKey) {
        // True when the factory accepts this key's id; with no id set configured every id is
        // accepted.
        return getResourceFactory().isValidKeyId(resourceKey.getKeyId());
    }

    /**
     * Checks the parent before writing.
     */
    public <T> void putPrimaryKey(final ResourceKey primaryKey, final T obj) throws ResourceException {
    	putPrimaryKey(primaryKey, obj, true);
    }

    public <T> void putPrimaryKeyMdl2(final ResourceKey primaryKey, final T obj) throws ResourceException {
    	putPrimaryKeyMdl2(primaryKey, obj, true);
    }
	/**
	 * Order matters: the parent check comes before the open and null checks, so a key already held
	 * by the parent returns silently even on a closed creator. While validating, a duplicate
	 * primary key is logged at debug level and skipped rather than thrown, so the first object put
	 * under a key is the one stored.
	 */
	public <T> void putPrimaryKey(final ResourceKey primaryKey, final T obj, boolean checkParent) throws ResourceException {
		
		if(checkParent 
				&& checkIfResourceExistInParent(primaryKey))
			return;
		
		//Closed?
		if(!isOpen) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key on an unopened resource!");
		}

		//Precondition check parameters
		if(primaryKey == null) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key for null primary key!");
		}
		if(obj == null) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key for null object for primary key!");
		}
		if(!primaryKey.getKeyType().isPrimaryKey()) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key on a non-primary key!");
		}

		//Validate if validating
		if(isValidating()) {
			if(!isSupported(primaryKey)) {
				throw new ResourceKeyException(this, primaryKey, "Put Primary Key for unsupported key");
			}
			if(primaryKeys.contains(primaryKey)) {
				LOG.debug("Primary key insertion failed. ", new ResourceKeyDuplicateException(this, primaryKey, "Put Primary Key duplicate for key!"));
		        return;
			}
			// The key is recorded before the write and dropped again if the write fails.
			primaryKeys.add(primaryKey);
		}

		//Abstract Write
	    try {
			objectStoreWriter.put(primaryKey, obj);
		} catch (ObjectStoreException e) {
            if(isValidating()) {
                // Removing the key on failure lets a later retry with the same key be accepted
                // instead of being taken as a duplicate.
                primaryKeys.remove(primaryKey);
            }
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, primaryKey, e);
        }
	}
	/**
	 * Same steps as putPrimaryKey, except that a duplicate primary key while validating throws
	 * ResourceKeyDuplicateException instead of being logged and skipped.
	 */
	public <T> void putPrimaryKeyMdl2(final ResourceKey primaryKey, final T obj, boolean checkParent) throws ResourceException {
		
		if(checkParent 
				&& checkIfResourceExistInParent(primaryKey))
			return;
		
		//Closed?
		if(!isOpen) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key on an unopened resource!");
		}

		//Precondition check parameters
		if(primaryKey == null) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key for null primary key!");
		}
		if(obj == null) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key for null object for primary key!");
		}
		if(!primaryKey.getKeyType().isPrimaryKey()) {
			throw new ResourceKeyException(this, primaryKey, "Put Primary Key on a non-primary key!");
		}

		//Validate if validating
		if(isValidating()) {
			if(!isSupported(primaryKey)) {
				throw new ResourceKeyException(this, primaryKey, "Put Primary Key for unsupported key");
			}
			if(primaryKeys.contains(primaryKey)) {
				throw new ResourceKeyDuplicateException(this, primaryKey, "Put Primary Key duplicate for key!");
			}
			primaryKeys.add(primaryKey);
		}

		//Abstract Write
	    try {
			objectStoreWriter.put(primaryKey, obj);
		} catch (ObjectStoreException e) {
            if(isValidating()) {
                primaryKeys.remove(primaryKey);
            }
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, primaryKey, e);
        }
	}

	/**
	 * Returns true only when there is a parent, the key converts to a key for the parent's
	 * catalogue, and the parent returns a non-null object for it; a ResourceException from the
	 * lookup counts as not found, so the put goes ahead.
	 */
	private boolean checkIfResourceExistInParent(
			final ResourceKey primaryKey) {
		boolean found = false;
		if(parent != null) {
			// A null result skips the parent lookup.
			ResourceKey compatibleKey = convertKeyTo(parent.getCatalogueId(), primaryKey);
			if(compatibleKey != null) {
				try {
					Object resource = parent.get(compatibleKey);
					if(resource != null)
						found = true;
				} catch(ResourceException re) {}
			}
		}
		return found;
	}

	/**
	 * Records that secondaryKey leads to primaryKey by storing the primary key's bytes as the
	 * value. Unlike putPrimaryKey there is no flag: the parent is always checked first, and a hit
	 * returns without writing.
	 */
	public void putSecondaryKey(final ResourceKey secondaryKey, final ResourceKey primaryKey) throws ResourceKeyDuplicateException, ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException {
		if(checkIfResourceExistInParent(secondaryKey))
			return;

		//Closed?
		if(!isOpen) {
			throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key on an unopened resource!");
		}

		//Precondition check parameters
		if(secondaryKey == null) {
			throw new ResourceKeyException(this, primaryKey, "Put Secondary Key for null secondary key!");
		}
		if(primaryKey == null) {
			throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key for null primary key!");
		}
		if(secondaryKey.getKeyType().isPrimaryKey()) {
			throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key but is a primary key! primaryKey=" + primaryKey);
		}
		if(!primaryKey.getKeyType().isPrimaryKey()) {
			throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key but primary key is a secondary key! primaryKey=" + primaryKey);
		}

		//Validate if validating
		if(isValidating()) {
			if(!isSupported(secondaryKey)) {
				throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key for unsupported secondaryKey!");
			}
			if(!isSupported(primaryKey)) {
				throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key for unsupported primary key! primaryKey=" + primaryKey);
			}
			// The primary key must have been put through this creator first; one that was skipped
			// because the parent held it is not in the set and fails here.
			if(!primaryKeys.contains(primaryKey)) {
				throw new ResourceKeyException(this, secondaryKey, "Put Secondary Key for missing primary key! primaryKey=" + primaryKey);
			}
			if(secondaryKey.getKeyType().isUniqueKey()) {
				// A repeated unique key is only logged; it stays in the set and is written again
				// below, replacing the earlier value.
				if(uniqueKeys.contains(secondaryKey)) {
					LOG.debug("Primary key insertion failed. ", new ResourceKeyException(this, secondaryKey, "Put Secondary Key duplicate for secondary key! primaryKey=" + primaryKey));
				}
				uniqueKeys.add(secondaryKey);
			}
			if(!secondaryKey.getKeyType().isUniqueKey()) {
				// The first put stores 0 and each later put adds one: after three puts of the same
				// key the count is 2.
				Integer dupCount = duplicateKeys.get(secondaryKey);
				if(dupCount == null) {
					dupCount = 0;
				} else {
					dupCount++;
				}
				duplicateKeys.put(secondaryKey, dupCount);
			}
		}

		//Abstract Write: unique keys are overwritten, non-unique keys are appended
		try {
            if(secondaryKey.getKeyType().isUniqueKey()) {
                objectStoreWriter.put(secondaryKey, primaryKey.toByteArray());
            } else {
            	objectStoreWriter.append(secondaryKey, primaryKey.toByteArray());
            }
        } catch (ObjectStoreException e) {
            throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, secondaryKey, e);
        }
	}


    // Interface Implementation

    @Override
    public void close() throws ResourceUseException, ResourceException {
        // Closing twice throws; a closed creator cannot be reopened.
        if(!isOpen()) {
            throw new ResourceException("Resource is already closed!");
        }

        try {
            objectStoreWriter.close();
        } catch (ObjectStoreException e) {
            // isOpen stays true when this is thrown, because the assignment below is skipped.
            throw new ResourceUseException(this, "Resource failed to closed cleanly! Resource will be deemed closed but likely corrupted!");
        }

        isOpen = false;
    }


    // Getter
    public Set<ResourceKey> getPrimaryKeys() {
        // These getters return read-only views over the live tracking collections, so they reflect
        // later puts; the collections are created only while validating.
        return Collections.unmodifiableSet(primaryKeys);
    }

    public Set<ResourceKey> getUniqueKeys() {
        return Collections.unmodifiableSet(uniqueKeys);
    }

    public Map<ResourceKey, Integer> getDuplicateKeys() {
        return Collections.unmodifiableMap(duplicateKeys);
    }
}
