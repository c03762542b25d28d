/*
 * Runs one of three ODX jobs and prints the result through the two print overloads. It starts the
 * Felix framework first, so the registries that the query, serializer and resource utilities read
 * already hold what every Activator bound. It then runs the job that args[0] names. The finally
 * block sets "fdt.finished" so the terminator stops the framework, and main waits for that stop
 * before exiting with 0, or with 1 if any step threw. A usage error exits with 2 before the
 * framework exists.
 */
package com.melbevan.fdrs.example;

import com.melbevan.fdrs.comms.rnd.dbc.api.reg.SerializerFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.api.reg.QueryFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.query.odx.api.OdxByIdQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNameQuery;
import com.melbevan.fdrs.comms.rnd.query.odx.api.ServiceByNumberQuery;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.decoder.OdxDecoder;
import com.melbevan.fdrs.core.odx.impl.AbstractOdx;
import com.melbevan.fdrs.core.odx.resolver.AbstractOdxResolver;
import com.melbevan.fdrs.core.odx.resolver.OdxResolver;
import com.melbevan.fdrs.launcher.felix.Launcher;
import com.melbevan.fdrs.launcher.felix.OsgiFrameworkTerminator;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.osgi.framework.launch.Framework;

/**
 * The ODX jobs from the command line: "store" turns an .odx file into its store and reads the root
 * and the named services (a number or a name each) with the ODX queries; "resolve" loads the file
 * through AbstractOdxResolver and looks up the numbered services; "decode" reads it with
 * OdxDecoder, against the schema file given or the bundled one. Each prints what it got.
 */
public final class OdxExample {

    private OdxExample() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: OdxExample store|resolve|decode <odx file> [service ...|xsd file]");
            System.exit(2);
        }
        // Both "store" and "resolve" need the bound factories, so the framework starts before any
        // job, even "decode".
        Framework framework = Launcher.startFramework();
        // The terminator runs beside the job and stops the framework only after the finally block
        // below sets "fdt.finished".
        new OsgiFrameworkTerminator(framework).start();
        int status = 0;
        try {
            File file = new File(args[1]).getAbsoluteFile();
            if ("store".equals(args[0])) {
                File store = SerializerFactoryRegistryUtil.serialize(file.toURI());
                System.out.println("Store written to " + store.getAbsolutePath());
                ResourceRetriever retriever = ResourceManagerRegistryUtil.getManagedResourceRetriever(store.toURI());
                // createQuery hands back the query for the requested class, so the cast to that
                // class holds; setting the id to "ODX" before execute selects the root element.
                OdxByIdQuery byId = (OdxByIdQuery) QueryFactoryRegistryUtil.createQuery(retriever, OdxByIdQuery.class);
                byId.getQueryFilter().setId("ODX");
                print(byId.execute());
                for (int i = 2; i < args.length; i++) {
                    // Only ASCII digits count as a number, so "-5" or "0x10" is looked up as a
                    // name. A digit string past Integer.MAX_VALUE makes parseInt throw, which ends
                    // the run with status 1.
                    if (args[i].matches("\\d+")) {
                        ServiceByNumberQuery q = (ServiceByNumberQuery) QueryFactoryRegistryUtil.createQuery(retriever, ServiceByNumberQuery.class);
                        q.getQueryFilter().setNumber(Integer.parseInt(args[i]));
                        print(q.execute());
                    } else {
                        ServiceByNameQuery q = (ServiceByNameQuery) QueryFactoryRegistryUtil.createQuery(retriever, ServiceByNameQuery.class);
                        q.getQueryFilter().setName(args[i]);
                        print(q.execute());
                    }
                }
            } else if ("resolve".equals(args[0])) {
                // In this job every further argument goes to parseInt, so a service name throws
                // here after the root has been printed.
                OdxResolver resolver = AbstractOdxResolver.getResolver(file.toURI());
                print(resolver.getOdx());
                for (int i = 2; i < args.length; i++) {
                    System.out.println("getOdxService(" + args[i] + "):");
                    print(resolver.getOdxService(Integer.parseInt(args[i])));
                }
            } else {
                // With no third argument, null is passed as the schema, and the load then uses the
                // bundled schema.
                File xsd = args.length > 2 ? new File(args[2]).getAbsoluteFile() : null;
                Odx odx = OdxDecoder.load(file.toURI().toURL(), xsd == null ? null : xsd.toURI().toURL());
                print(odx);
                for (OdxService service : odx.getServices()) {
                    print(service);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 1;
        } finally {
            // This runs on success and on failure alike, so the framework always stops and
            // waitForStop below always returns.
            System.setProperty("fdt.finished", "true");
        }
        // A timeout of 0 waits with no limit, until the terminator has stopped the framework and
        // its Activators.
        framework.waitForStop(0);
        System.exit(status);
    }

    private static void print(Odx odx) {
        // getId is declared on AbstractOdx, so each Odx printed here must be one.
        System.out.println("odx " + ((AbstractOdx) odx).getId());
        // Copying into a TreeMap sorts the names, so runs on the same file print the properties in
        // the same order.
        for (String name : new TreeMap<>(odx.getProperties()).keySet()) {
            System.out.println("  property " + name + "=" + odx.getPropertyValue(name, null));
        }
        for (String name : new TreeMap<>(odx.getSessionDefaults()).keySet()) {
            // Casting null to Integer selects the overload whose default is an Integer; a bare
            // null would leave the call ambiguous.
            System.out.println("  session default " + name + "=" + odx.getSessionDefault(name, (Integer) null));
        }
    }

    private static void print(OdxService service) {
        // A lookup that found nothing is printed as "no service" and does not stop the loop over
        // the other arguments.
        if (service == null) {
            System.out.println("no service");
            return;
        }
        System.out.println("service " + service.getName() + " number=" + service.getNumber());
        // The TreeMap copy orders transactions by their map keys, so the output does not depend on
        // the map's own iteration order.
        for (OdxTransaction t : new TreeMap<>(service.getTransactions()).values()) {
            System.out.println("  transaction " + t.getName());
            // A transaction may lack a request or either response group, so each part is printed
            // only when present.
            if (t.getRequest() != null) {
                System.out.println("    request " + ids(t.getRequest().getElementIterator()));
            }
            if (t.getPositiveResponses() != null) {
                for (OdxResponse r : t.getPositiveResponses().getResponses()) {
                    System.out.println("    positive response " + ids(r.getElementIterator()));
                }
            }
            if (t.getNegativeResponses() != null) {
                for (OdxResponse r : t.getNegativeResponses().getResponses()) {
                    System.out.println("    negative response " + ids(r.getElementIterator()));
                }
            }
        }
    }

    /** The ids of a message's fields, nested ones included, in order. */
    private static List<String> ids(Iterator<OdxFieldElement> i) {
        // An empty iterator gives an empty list, printed as "[]".
        List<String> ids = new ArrayList<>();
        while (i.hasNext()) {
            OdxElement e = i.next();
            ids.add(e.getId());
        }
        return ids;
    }
}
