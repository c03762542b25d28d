/*
 * Plugs the diagnostic deliverable types into the shared FST object-store serialisation by
 * supplying the class loader and the classes to register.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.diag.del;

import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.DiagnosticDeliverableImpl;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.MDXToODXImpl;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.MoidrefProcUidMDXImpl;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.PartNumberMDXImpl;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractJavaObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the ability to store and retrieve diagnostic deliverable objects
 * using the FST middleware.
 *
 */

public class DiagDelFstObjectStoreSerialisation extends
      AbstractJavaObjectStoreSerialisation
{
   private static final Logger LOG = LoggerFactory
         .getLogger(DiagDelFstObjectStoreSerialisation.class);

   /**
    * Construct an instance.
    * 
    * @throws SerialisationException
    *            Thrown if a fatal error occurs during initialisation.
    */
   public DiagDelFstObjectStoreSerialisation() throws SerialisationException
   {
      super();
   }

   @Override
   protected ClassLoader getClassLoader()
   {
      // This is the same loader the XML serializer uses, so stored objects resolve to the classes
      // loaded with the model.
      return DiagnosticDeliverableImpl.class.getClassLoader();
   }

   @Override
   protected Class[] getSerialisableClasses() throws SerialisationException
   {
      // These are the value types the DDL serializer puts into the store: the three mapping
      // implementations plus VersionImpl for the version entry.
      return new Class[]
      { PartNumberMDXImpl.class, MDXToODXImpl.class, MoidrefProcUidMDXImpl.class,
        VersionImpl.class };
   }

   public void clearCache()
   {

   }

}
