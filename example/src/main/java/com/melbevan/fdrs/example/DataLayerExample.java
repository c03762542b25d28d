package com.melbevan.fdrs.example;

import com.melbevan.etis.runtime.mdx.MdxObject;
import com.melbevan.etis.runtime.mdx.resolver.MdxResolver;
import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.xpath.api.XPathQuery;
import com.melbevan.fdrs.comms.rnd.xpath.api.reg.XPathQueryFactoryRegistryUtil;
import com.melbevan.fdrs.launcher.felix.Launcher;
import com.melbevan.fdrs.launcher.felix.OsgiFrameworkTerminator;
import com.melbevan.fdrs.mdx.resolver.lazy.LazyMdxResolverFactory;
import com.melbevan.otx.lazyloader.store.MdxObjectStore;
import com.thoughtworks.xstream.XStream;

import java.io.File;

import org.osgi.framework.launch.Framework;

/**
 * Does the host runtime's part for the data layer: starts the framework, turns the model file
 * named first into its store, then runs each further argument as an XPath query on that store
 * and prints the result as XML. With --lazy first, it answers from an .mdx file through the lazy
 * MDX resolver instead, without a store: an argument is an XPath (resolveList), a model class
 * name such as Did (resolveAll) or a class name and a number such as Did=0xF190 (resolveByNumber).
 */
public final class DataLayerExample {

    private DataLayerExample() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || (args[0].equals("--lazy") && args.length < 2)) {
            System.err.println("usage: DataLayerExample [--lazy] <model file> [XPath query ...]");
            System.exit(2);
        }
        if (args[0].equals("--lazy")) {
            MdxResolver resolver = new LazyMdxResolverFactory(MdxObjectStore.class)
                    .getResolver(new File(args[1]).getAbsoluteFile().toURI());
            for (int i = 2; i < args.length; i++) {
                String[] request = args[i].split("=", 2);
                Class<? extends MdxObject> type = args[i].startsWith("/") ? MdxObject.class
                        : Class.forName("com.melbevan.etis.runtime.mdx." + request[0]).asSubclass(MdxObject.class);
                Object result = args[i].startsWith("/") ? resolver.resolveList(type, args[i])
                        : request.length == 1 ? resolver.resolveAll(type) : resolver.resolveByNumber(type, Long.decode(request[1]));
                System.out.println(args[i] + " =>");
                System.out.println(new XStream().toXML(result));
            }
            return;
        }
        Framework framework = Launcher.startFramework();
        new OsgiFrameworkTerminator(framework).start();
        int status = 0;
        try {
            File store = SerializerFactoryRegistryUtil.serialize(new File(args[0]).getAbsoluteFile().toURI());
            System.out.println("Store written to " + store.getAbsolutePath());
            if (args.length > 1) {
                ResourceRetriever retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());
                XStream xstream = new XStream();
                for (int i = 1; i < args.length; i++) {
                    XPathQuery<Object> query = XPathQueryFactoryRegistryUtil.createXPathQuery(retriever, args[i]);
                    System.out.println(args[i] + " =>");
                    System.out.println(xstream.toXML(query.execute()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 1;
        } finally {
            System.setProperty("fdt.finished", "true");
        }
        framework.waitForStop(0);
        System.exit(status);
    }
}
