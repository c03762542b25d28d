package com.melbevan.etis.runtime.mdl.resolver;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.core.resolver.Resolver;

import java.util.List;

/**
 * Adds typed lookups by XPath query on a master DID list, returning either a list or a single
 * instance.
 */
public interface MdlResolver extends Resolver {
    <T> List<T> resolveList(final Class<T> t, final String id) throws MdlResolutionException;
    <T> T resolveInstance(final Class<T> t, final String id) throws MdlResolutionException;
    boolean isAllResolvable(Class<? extends AbstractMasterlistObject> mdlClass);
    void clearAndCloseResourceCaches();
    void close();
}
