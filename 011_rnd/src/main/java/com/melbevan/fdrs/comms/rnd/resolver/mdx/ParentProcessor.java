package com.melbevan.fdrs.comms.rnd.resolver.mdx;

import com.melbevan.etis.runtime.mdx.resolver.MdxResolutionException;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * ParentProcessor class takes an object and finds fields of 
 * AbstractMdxObject instances associated with it and setting the parent
 * property for that object. The process will be completed for all object 
 * nested within the parent object.
 *
 */
public class ParentProcessor {

    /**
     * Scan the passed Object for fields of AbstractMdxObject 
     * instances which will then have their parent property
     * set.
     * @param object - any object.
     * @throws MdxResolutionException
     */
	public static void process(Object object) throws MdxResolutionException {
		
		// Non-MDX objects end the recursion. The object must be non-null.
		if(!AbstractMdxObject.class.isAssignableFrom(object.getClass())) {
			return;
		}
		
		// Only fields declared on the runtime class are scanned, not those inherited from
		// superclasses.
		Field[] fields = object.getClass().getDeclaredFields();
		
		for(final Field field : fields) {
			try {
				if(Collection.class.isAssignableFrom(field.getType())) {
					field.setAccessible(true);
					Collection<?> collection = Collection.class.cast(field.get(object));
					if(collection != null) {
						for(Object entry : collection) {
							// Collection entries must be non-null. Each MDX entry gets this object
							// as its parent and is then walked in turn, so the object graph
							// reached through these fields must be acyclic.
							if(AbstractMdxObject.class.isAssignableFrom(entry.getClass())) {
								((AbstractMdxObject)entry).setParent((AbstractMdxObject)object);
								process(entry);
							}
						}
					}
				} else {
					field.setAccessible(true);
					Object entry = field.get(object);
					if(entry != null && AbstractMdxObject.class.isAssignableFrom(entry.getClass())) {
						((AbstractMdxObject)entry).setParent((AbstractMdxObject)object);
						process(entry);
					}
				}
			} catch (IllegalAccessException e) {
                throw new MdxResolutionException(e);
            }
		}
		
	}

	
}
