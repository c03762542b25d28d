/*
 * Configures XStream to read the DDL XML format: StAX parsing with unescaped names, a type
 * allow-list limited to the model package, and aliases that map elements and attributes onto the
 * model's implementation classes. The constructor sets up security first and then applies the
 * mappings through configure. fromXML on a stream buffers the whole input and returns null on
 * failure, while the File overload lets errors propagate.
 */
package com.melbevan.fdrs.comms.rnd.dbc.diag.del;

import com.melbevan.fdrs.comms.rnd.model.diag.del.api.DiagnosticDeliverable;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MDXToODX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.MoidrefProcUidMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.api.PartNumberMDX;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.DiagnosticDeliverableImpl;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.MDXToODXImpl;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.MoidrefProcUidMDXImpl;
import com.melbevan.fdrs.comms.rnd.model.diag.del.pojo.PartNumberMDXImpl;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.StaxDriver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XStream configured with the aliases and implementations of the diagnostic
 * deliverable (DDL) file format.
 */
public class DiagDellXStream extends XStream
{
   private static final Logger LOG = LoggerFactory.getLogger(DiagDellXStream.class);

   public DiagDellXStream()
   {
      // NoNameCoder leaves element and attribute names as written, without XStream's default
      // escaping of characters such as underscores.
      super(new StaxDriver(new NoNameCoder()));
      // A file may name only this model's types and the plain types XStream allows.
      XStream.setupDefaultSecurity(this);
      // The ** wildcard also admits every subpackage of the model package.
      allowTypesByWildcard(new String[] { "com.melbevan.fdrs.comms.rnd.model.diag.del.**" });

      configure();
   }

   @Override
   public Object fromXML(final InputStream inputStream)
   {
      try
      {
         final ByteArrayOutputStream baos = new ByteArrayOutputStream();
         // The entire stream is copied into memory before parsing, so a large file is held in
         // full; the caller's stream is read to its end but not closed here.
         IOUtils.copy(inputStream, baos);
         final byte[] bytes = baos.toByteArray();
         return super.fromXML(new ByteArrayInputStream(bytes));
      }
      catch (IOException | XStreamException e)
      {
         // Read and XStream errors are logged and swallowed, and the method then returns null, so
         // callers must check for it.
         LOG.error("Unable to load MDL file", e);
      }
      return null;
   }

   @Override
   public Object fromXML(final File ddlFile)
   {
      // Unlike the stream overload, this one lets XStream exceptions reach the caller.
      return super.fromXML(ddlFile);
   }

   @Override
   public void registerConverter(final Converter converter)
   {
      super.registerConverter(converter);
   }

   /**
    * Applies all the mappings; it is called once from the constructor, after the security
    * allow-list is in place.
    */
   private void configure()
   {
      addAliases();
      addAliasAttribute();
      addAliasFields();
      addImplicitCollections();
      registerConverters();
      addDefaultImplementations();
   }

   private void addAliases()
   {
      // The root element part-number-mdx-list becomes a DiagnosticDeliverableImpl, and each child
      // element name selects one mapping class.
      alias("part-number-mdx-list", DiagnosticDeliverableImpl.class);
      alias("part-number-mdx", PartNumberMDXImpl.class);
      alias("mdx-odx", MDXToODXImpl.class);
      alias("mdx-proc-uid-moidref",MoidrefProcUidMDXImpl.class);
   }

   private void addAliasAttribute()
   {
      // Each call maps a field to an XML attribute of the given name, so partNumber is read from
      // the assemblypartnumber attribute. Where the name equals the field, as with uid and
      // moidref, the call still makes the field an attribute rather than a child element.
      aliasAttribute(PartNumberMDXImpl.class, "partNumber", "assemblypartnumber");
      aliasAttribute(PartNumberMDXImpl.class, "mdx", "mdx-uid");
      aliasAttribute(MoidrefProcUidMDXImpl.class, "procUid", "proc-uid");
      aliasAttribute(MoidrefProcUidMDXImpl.class, "uid", "uid");
      aliasAttribute(MoidrefProcUidMDXImpl.class, "moidref", "moidref");
      
      aliasAttribute(MDXToODXImpl.class, "mdx", "mdx-uid");
      aliasAttribute(MDXToODXImpl.class, "odx", "odx-uid");
      
   }

   private void addImplicitCollections()
   {
      // The mapping elements sit directly under the root with no wrapper element; each
      // part-number-mdx child, for example, is appended to partNumberMapping according to its
      // type.
      addImplicitCollection(DiagnosticDeliverableImpl.class, "partNumberMapping",
            PartNumberMDXImpl.class);
      addImplicitCollection(DiagnosticDeliverableImpl.class, "mdxToOdxMapping",
            MDXToODXImpl.class);
      addImplicitCollection(DiagnosticDeliverableImpl.class, "mdxMoidrefProcUidMapping",
            MoidrefProcUidMDXImpl.class);
   }

   private void registerConverters()
   {

   }

   private void addAliasFields()
   {

   }

   private void addDefaultImplementations()
   {
      // Fields declared with the interface types are filled with these implementation classes when
      // the XML names no class.
      addDefaultImplementation(DiagnosticDeliverableImpl.class,DiagnosticDeliverable.class);
      addDefaultImplementation(PartNumberMDXImpl.class, PartNumberMDX.class);
      addDefaultImplementation(MDXToODXImpl.class, MDXToODX.class);
      addDefaultImplementation(MoidrefProcUidMDXImpl.class, MoidrefProcUidMDX.class);
   }
}
