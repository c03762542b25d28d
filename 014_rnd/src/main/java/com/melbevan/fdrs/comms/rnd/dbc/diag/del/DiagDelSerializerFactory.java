/*
 * Registers the DDL serializer under id "DDL" with priority 5000 for files with the "ddl"
 * extension, and creates a new DiagDelSerializer bound to this factory and the given URI for each
 * request.
 */
package com.melbevan.fdrs.comms.rnd.dbc.diag.del;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DiagDelSerializerFactory extends AbstractSerializerFactory
{
   public static final String DDL_SERIALIZER_FACTORY_ID = "DDL";
   public static final int DDL_SERIALIZER_FACTORY_PRIORITY = 5000;

   @Override
   public Set<String> newValidFileExtensions()
   {
      // A new mutable set is built on every call, so one caller's changes never reach later calls;
      // the extension is given without a leading dot.
      return new HashSet<String>(Arrays.asList("ddl"));
   }

   @Override
   public Serializer newSerializer(final URI uri)
   {
      // Each call returns a fresh serializer, and nothing is cached per URI.
      return new DiagDelSerializer(this, uri);
   }

   @Override
   protected Serializer newSerializer(final URI uri,
         final ResourceRetriever parent)
   {
      throw new UnsupportedOperationException("Not implemented yet!");
   }

   @Override
   protected Serializer newSerializer(final URI uri, final URI parentUri)
   {
      throw new UnsupportedOperationException("Not implemented yet!");
   }

   @Override
   public String getId()
   {
      return DDL_SERIALIZER_FACTORY_ID;
   }

   @Override
   public int getPriority()
   {
      return DDL_SERIALIZER_FACTORY_PRIORITY;
   }

}
