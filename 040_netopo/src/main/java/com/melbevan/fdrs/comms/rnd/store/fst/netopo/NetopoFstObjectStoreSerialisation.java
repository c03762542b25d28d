/*
 * Abstract Java-serialisation subclass for the netopo store that adds no state of its own; its
 * single override hands the base class null instead of an array of serialisable classes.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.netopo;

import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractJavaObjectStoreSerialisation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NetopoFstObjectStoreSerialisation extends AbstractJavaObjectStoreSerialisation {

  private static final Logger LOG = LoggerFactory.getLogger(NetopoFstObjectStoreSerialisation.class);

  /**
   * Only forwards to the base constructor, so any SerialisationException comes from there.
   */
  public NetopoFstObjectStoreSerialisation() throws SerialisationException {
    super();
  }

  @Override
  protected Class[] getSerialisableClasses() throws SerialisationException {
    return null;
  }
}
