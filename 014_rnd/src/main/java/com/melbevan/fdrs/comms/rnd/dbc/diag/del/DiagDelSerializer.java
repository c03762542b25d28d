/*
 * Reads a diagnostic deliverable from DDL XML and writes it out as keyed resource entries.
 * loadModel hands the stream to one shared, statically configured DiagDellXStream and casts the
 * result. serializeModel accepts only a DiagnosticDeliverableImpl: it puts a version entry, then
 * one entry per part-number, MDX-to-ODX and proc-uid mapping, closes the creator and returns the
 * version. The XStream instance is built once and shared by every serializer of this class.
 */
package com.melbevan.fdrs.comms.rnd.dbc.diag.del;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.DiagnosticDeliverable;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.DiagnosticDeliverableImpl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.MDXKey;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.MDXProcUidKey;
import com.melbevan.fdrs.comms.rnd.resource.diag.del.key.PartNumberKey;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.InputStream;
import java.net.URI;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiagDelSerializer extends AbstractSerializer
{
   private static final Logger LOG = LoggerFactory.getLogger(DiagDelSerializer.class);

   /**
    * The wrapped mapper makes XStream skip XML elements that match no field of the model, instead
    * of failing the whole load.
    */
   private static final DiagDellXStream XSTREAM = new DiagDellXStream()
   {
      @Override
      protected MapperWrapper wrapMapper(final MapperWrapper next)
      {
         return new MapperWrapper(next)
         {
            @Override
            public boolean shouldSerializeMember(final Class definedIn,
                  final String fieldName)
            {
               // XStream asks with Object.class when an element names no field it knows, and
               // answering false drops that element; every other member falls back to the normal
               // rule.
               if (definedIn == Object.class)
               {
                  return false;
               }

               return super.shouldSerializeMember(definedIn, fieldName);
            }
         };
      }
   };

   static
   {
      // Types named in the XML are resolved through the loader of the model classes, so the
      // aliased implementation classes can be found when deserializing.
      XSTREAM.setClassLoader(DiagnosticDeliverableImpl.class.getClassLoader());
   }
   /**
    * Written as the version entry and returned by serializeModel; with value 1, VersionKey(1) maps
    * to VersionImpl(1).
    */
   private static final int serializerVersion = 1;

   public DiagDelSerializer(final AbstractSerializerFactory abstractSerializerFactory,
         final URI uri)
   {
      super(abstractSerializerFactory, uri);
   }

   @Override
   protected DiagnosticDeliverableImpl loadModel(final InputStream xmlInputStream)
   {
      // DiagDellXStream.fromXML returns null when reading or parsing fails, so this returns null
      // in that case rather than throwing.
      return (DiagnosticDeliverableImpl) XSTREAM.fromXML(xmlInputStream);
   }

   @Override
   protected int serializeModel(final Object model,
         final ResourceCreator resourceCreator)
      throws ResourceException, ModelException
   {
      // The type check runs before anything is put, so a wrong model type leaves the creator
      // untouched.
      if (!(model instanceof DiagnosticDeliverableImpl))
      {
         throw new ModelException(
            "Attempt to serialize unsupported model by MDL Serializer");
      }

      // The version entry goes in first, before any mapping.
      resourceCreator.putPrimaryKey(new VersionKey(serializerVersion),
            new VersionImpl(serializerVersion));

      final DiagnosticDeliverable diagnosticDeliverable = (DiagnosticDeliverable) model;
      final List<PartNumberMDX> partNumberMDXList = diagnosticDeliverable
            .getpartNumberMapping();
      // Each of the three mapping lists may be null, in which case that group is skipped; an empty
      // list simply puts nothing.
      if (partNumberMDXList != null)
      {
         for (final PartNumberMDX partNumberMDX : partNumberMDXList)
         {
            // Part-number entries are keyed by the assembly part number, so a mapping with part
            // number X is stored under PartNumberKey(X).
            final ResourceKey primaryKey = new PartNumberKey(
                  partNumberMDX.getPartNumber());
            resourceCreator.putPrimaryKey(primaryKey, partNumberMDX);
         }
      }
      final List<MDXToODX> mdxToOdxList = diagnosticDeliverable.getMDXtoODXMapping();
      if (mdxToOdxList != null)
      {
         for (final MDXToODX mdxToOdx : mdxToOdxList)
         {
            // MDX-to-ODX entries are keyed by their MDX value.
            final MDXKey primaryKey = new MDXKey(mdxToOdx.getMDX());
            resourceCreator.putPrimaryKey(primaryKey, mdxToOdx);
         }
      }

      final List<MoidrefProcUidMDX> moidrefProcUidMappings = diagnosticDeliverable
            .getMdxMoidrefProcUidMapping();
      if (moidrefProcUidMappings != null)
      {
         for (final MoidrefProcUidMDX mdxProcUidMapping : moidrefProcUidMappings)
         {
            // Proc-uid mappings are keyed by proc uid alone, not by uid or moidref.
            final ResourceKey primaryKey = new MDXProcUidKey(
                  mdxProcUidMapping.getProcUid());
            resourceCreator.putPrimaryKey(primaryKey, mdxProcUidMapping);
         }
      }

      // Closing comes last, after all three groups have been put.
      resourceCreator.close();

      return serializerVersion;
   }

}
