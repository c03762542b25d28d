/*
 * Abstract factory describing the netopo store format: it reports the id NETOPO, priority 500 and
 * the one file extension netopo, while creating a serialiser yields null and the URI check turns
 * down every URI.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.netopo;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NetopoFstObjectStoreSerialisationFactory extends AbstractFstObjectStoreSerialisationFactory {

  private static final Logger LOG = LoggerFactory.getLogger(NetopoFstObjectStoreSerialisationFactory.class);

  public NetopoFstObjectStoreSerialisationFactory() throws SerialisationException {
    super();
  }

  @Override
  protected ObjectStoreSerialiser newObjectStoreSerialisation() throws ObjectStoreException, SerialisationException {
    // Returns null in place of a new serialiser.
    return null;
  }

  @Override
  public String getId() {
    return "NETOPO";
  }

  @Override
  public int getPriority() {
    return 500;
  }

  @Override
  public Set<String> getValidFileExtensions() {
    // Builds a fresh mutable set on every call, so a caller changing it never affects later calls.
    return new HashSet<>(Arrays.asList("netopo"));
  }

  @Override
  public boolean isSupported(URI uri) {
    // Answers false for any URI, null included, because the argument is never read.
    return false;
  }
}
