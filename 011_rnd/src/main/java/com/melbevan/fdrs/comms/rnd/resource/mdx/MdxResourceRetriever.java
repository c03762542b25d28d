package com.melbevan.fdrs.comms.rnd.resource.mdx;

import com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl.DidRef;
import com.melbevan.fdrs.comms.rnd.model.mdx.pojo.impl.DtcRef;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyMultipleFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyNotFoundException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceUseException;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceFactory;
import com.melbevan.fdrs.comms.rnd.resource.base.AbstractResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.base.ResourceExceptionUtil;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.DtcKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.mdx.key.RoutineKeyByNumber;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Retriever for the "MDX" catalogue. With a gmrdb parent, the DIDs, DTCs and routines that the mdx
 * store lacks or holds only as a DidRef come from the parent, and callers get mdx pojo copies of the
 * gmrdb Did, Dtc and Routine objects instead of the gmrdb instances.
 */
public class MdxResourceRetriever extends AbstractResourceRetriever{

	public static final String MDX_CATALOGUE_ID = "MDX";
	
	public MdxResourceRetriever(AbstractResourceFactory resourceFactory, URI uri) throws ResourceException{
		super(resourceFactory, uri, MDX_CATALOGUE_ID);
	}
	
	public MdxResourceRetriever(AbstractResourceFactory resourceFactory, URI uri, ResourceRetriever parent) throws ResourceException{
		super(resourceFactory, uri, MDX_CATALOGUE_ID, parent);
		// Also stores the parent in the inherited field that the parent lookup helpers read.
		this.parent = parent;
	}

	@Override
	public ResourceKey convertKeyTo(String to, ResourceKey resourceKey) {
		if (resourceKey instanceof DidKeyByNumber) {
			return new com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DidKeyByNumber(((DidKeyByNumber) resourceKey).getNumber()); 
		} 
		else if (resourceKey instanceof DtcKeyByNumber){
			return new com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DtcKeyByNumber(((DtcKeyByNumber) resourceKey).getNumber());  
		}
		else if (resourceKey instanceof RoutineKeyByNumber){
			return new com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.RoutineKeyByNumber(((RoutineKeyByNumber) resourceKey).getNumber());
		}
		return null;
	}
	
	/**
	 * Unique keys go through getSingle and all others through getMultiple. Any exception from
	 * either is wrapped by ResourceExceptionUtil with this retriever and the key.
	 */
	@Override
	public <T> T get(ResourceKey key) throws ResourceKeyMultipleFoundException, ResourceKeyNotFoundException, ResourceKeyException, ResourceUseException, ResourceException {
		validateOpen();
		Object val = null;
		try {
				if (key.getKeyType().isUniqueKey())
				{
					val = getSingle(key);
				}
				else
				{
					val = getMultiple(key);
				}
		} catch (Exception e) {
			// What the mdx store lacks is taken from the parent (gmrdb) store, if it has it.
			val = getFromParentIfExist(key);
			if (val == null) {
				throw ResourceExceptionUtil.getResourceKeyExceptionWrapper(this, key, e);
			}
		}
		// A DidRef or DtcRef stands in for the parent's object under the same key. A list of them
		// never gets here while the parent has the key, since getMultiple answers with the parent's.
		if (val instanceof DidRef || val instanceof DtcRef) {
			Object parentVal = getFromParentIfExist(key);
			if (parentVal != null) {
				val = parentVal;
			}
		}
		// A multiple key answers with a list, also when the parent holds the value under a unique
		// key.
		if (val != null && !key.getKeyType().isUniqueKey() && !(val instanceof List)) {
			val = new ArrayList<Object>(Collections.singletonList(val));
		}
		
		// A single gmrdb Did, Dtc or Routine is returned as an mdx copy.
		if (!(val instanceof ArrayList)) {
			return (T) MdxPojoDeepCopyUtil.deepCopy(val);
		}
		else {
			ArrayList<?> list = (ArrayList<?>) val;
			// Only the first element's type is tested: a list of gmrdb objects becomes a list of
			// their mdx copies. Empty lists and lists of other types fall through unchanged.
			if (list.size() > 0 && MdxPojoDeepCopyUtil.deepCopy(list.get(0)) != list.get(0)) {
				ArrayList<Object> copies = new ArrayList<Object>();
				for (Object object : list) {
					 copies.add(MdxPojoDeepCopyUtil.deepCopy(object));
				}
				return (T) copies;			
			}
		}
		// Anything else, including null, is returned exactly as retrieved.
		return (T) val;
	}
	
	/**
	 * Converts the key for the parent catalogue and asks the parent. A missing parent, an
	 * unmappable key or a ResourceException all yield null.
	 */
	private <T> T getFromParentIfExist(final ResourceKey key) {
		T result = null;
		if (parent != null) {
			ResourceKey compatibleKey = convertKeyTo(parent.getCatalogueId(), key);
			if (compatibleKey != null) {
				try {
					result = parent.get(compatibleKey);
				} catch (ResourceException e) {}
			}
		}
		return result;
	}

	private <T> List<T> getFromParentIfExistMultiple(final ResourceKey key) {
		List<T> result = null;
		if (parent != null) {
			ResourceKey compatibleKey = convertKeyTo(parent.getCatalogueId(), key);
			if (compatibleKey != null) {
				try {
					result = parent.get(compatibleKey);
				} catch (ResourceException e) {}
			}
		}
		return result;
	}
}
