/*
 * Registers the MDL implementations of six factory kinds with their process-wide singleton
 * registries when the OSGi bundle starts, and unbinds them again when it stops. The six kinds are
 * query, resource, XPath query, serializer, object store serialisation and resolver. Both start
 * and stop build fresh factory instances instead of keeping the ones bound, so this class holds
 * nothing between the two calls.
 */
package com.melbevan.fdrs.comms.rnd.mdl.impl;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.dbc.mdl.MdlSerializerFactory;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.query.mdl.impl.MdlQueryFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.reg.ResolverFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resolver.mdl.legacy.LegacyRndMdlResolverFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.resource.mdl.MdlResourceFactory;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.api.reg.ObjectStoreSerialisationFactoryRegistry;
import com.melbevan.fdrs.comms.rnd.store.fst.mdl.MdlFstObjectStoreSerialisationFactory;
import com.melbevan.fdrs.comms.rnd.xpath.mdl.MdlXPathQueryFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator implements BundleActivator {

  /**
   * Class-level logger shared by both lifecycle methods, used only for the start and stop
   * messages.
   */
  private static final transient Logger LOG = LoggerFactory.getLogger(Activator.class);
	
  @Override
  public void start(BundleContext context) throws Exception {
    LOG.info("Bundle started.");
    
    // Binding runs after the log line, so "Bundle started." is logged even if a bind fails. An
    // exception from any bind leaves start at once and skips every bind below it.
    QueryFactoryRegistry.getSingleton().bindQueryFactory(new MdlQueryFactory());
    
    ResourceFactoryRegistry.getSingleton().bindResourceFactory(new MdlResourceFactory());
    
    XPathQueryFactoryRegistry.getSingleton().bindXPathQueryFactory(new MdlXPathQueryFactory());
    SerializerFactoryRegistry.getSingleton().bindSerializerFactory(new MdlSerializerFactory());
    ObjectStoreSerialisationFactoryRegistry.getSingleton().bindObjectStoreSerialisationFactory(new MdlFstObjectStoreSerialisationFactory());
    ResolverFactoryRegistry.getSingleton().bindResolverFactory(new LegacyRndMdlResolverFactory());
  }

  @Override
  public void stop(BundleContext context) throws Exception {
	LOG.info("Bundle stopped.");
	  
	// Unbinding starts with resource and then query, the reverse of how start binds those two. The
	// other four follow the same order as binding.
	ResourceFactoryRegistry.getSingleton().unbindResourceFactory(new MdlResourceFactory());
    
    QueryFactoryRegistry.getSingleton().unbindQueryFactory(new MdlQueryFactory());
    
    XPathQueryFactoryRegistry.getSingleton().unbindXPathQueryFactory(new MdlXPathQueryFactory());
    SerializerFactoryRegistry.getSingleton().unbindSerializerFactory(new MdlSerializerFactory());
    ObjectStoreSerialisationFactoryRegistry.getSingleton().unbindObjectStoreSerialisationFactory(new MdlFstObjectStoreSerialisationFactory());
    ResolverFactoryRegistry.getSingleton().unbindResolverFactory(new LegacyRndMdlResolverFactory());
  }
}
