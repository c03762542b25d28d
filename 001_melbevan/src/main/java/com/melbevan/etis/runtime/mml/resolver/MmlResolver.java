/*
 * Resolver contract for masterlist objects looked up by a string id, returned as a single instance
 * or a list of the requested class, with failures thrown as MmlResolutionException.
 */
package com.melbevan.etis.runtime.mml.resolver;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.core.resolver.Resolver;

import java.util.List;

public interface MmlResolver extends Resolver {
    <T> List<T> resolveList(final Class<T> t, final String id) throws MmlResolutionException;
    <T> T resolveInstance(final Class<T> t, final String id) throws MmlResolutionException;
    boolean isAllResolvable(Class<? extends AbstractMasterlistObject> mmlClass);
    void clearAndCloseResourceCaches();
    void close();
}
