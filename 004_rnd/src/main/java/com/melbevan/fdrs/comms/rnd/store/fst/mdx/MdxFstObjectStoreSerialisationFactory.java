/*
 * Supplies the base FST factory with the identifier "MDX", a priority of 200, the one file
 * extension "mdx", and a new MdxFstObjectStoreSerialisation each time a serialiser is requested.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mdx;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory for {@link MdxFstObjectStoreSerialisation}.
 */
public final class MdxFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {

	private static final Logger LOG = LoggerFactory.getLogger(MdxFstObjectStoreSerialisationFactory.class);

	@Override
	public String getId() {
		return "MDX";
	}

	@Override
	public int getPriority() {
		return 200;
	}

	@Override
	public Set<String> getValidFileExtensions() {
		// Builds a new mutable set on each call, so a caller that changes the returned set does
		// not affect later calls.
		return new HashSet<>(Arrays.asList("mdx"));
	}

	@Override
	protected ObjectStoreSerialiser newObjectStoreSerialisation() throws ObjectStoreException, SerialisationException {
		// Creates a separate instance on every call rather than reusing one.
		return new MdxFstObjectStoreSerialisation();
	}
}
