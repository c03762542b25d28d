/*
 * Supplies the FST store serialisation for diagnostic deliverables under id "DIAG_DEL", with
 * priority 5000 and the "ddl" extension, matching the DDL serializer factory. Each call to
 * newObjectStoreSerialisation builds a new DiagDelFstObjectStoreSerialisation.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.diag.del;

import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreException;
import com.melbevan.fdrs.comms.rnd.store.api.ObjectStoreSerialiser;
import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisationFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DiagDelFstObjectStoreSerialisationFactory extends
      AbstractFstObjectStoreSerialisationFactory
{
   private static final Logger LOG = LoggerFactory
         .getLogger(DiagDelFstObjectStoreSerialisationFactory.class);

   @Override
   public String getId()
   {
      return "DIAG_DEL";
   }

   @Override
   public int getPriority()
   {
      return 5000;
   }

   @Override
   public Set<String> getValidFileExtensions()
   {
      // A new set is built on every call, so callers may change it safely for themselves.
      return new HashSet<String>(Arrays.asList("ddl"));
   }

   @Override
   protected ObjectStoreSerialiser newObjectStoreSerialisation()
      throws ObjectStoreException, SerialisationException
   {
      return new DiagDelFstObjectStoreSerialisation();
   }

}
