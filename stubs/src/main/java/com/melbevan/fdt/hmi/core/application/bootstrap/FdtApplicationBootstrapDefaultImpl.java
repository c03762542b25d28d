package com.melbevan.fdt.hmi.core.application.bootstrap;

import com.melbevan.fdt.hmi.core.application.HmiApplicationConfiguration;
import com.melbevan.fdt.hmi.core.application.HmiComplexToolApplication;
import com.melbevan.standin.StandInHost;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the HMI framework's bootstrap (the host runtime is not in this code base): register
 * makes it known under its ID; start begins a session of the host (see {@link StandInHost#load})
 * and runs a new complex-tool application on its own thread.
 */
public class FdtApplicationBootstrapDefaultImpl implements FdtApplicationBootstrap {

    private static final Map<String, FdtApplicationBootstrapDefaultImpl> REGISTERED = new ConcurrentHashMap<>();
    private final String id;
    private final HmiApplicationConfiguration configuration;
    private final Class<? extends HmiComplexToolApplication<?>> complexToolClass;
    private volatile Thread thread;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FdtApplicationBootstrapDefaultImpl(String id, HmiApplicationConfiguration configuration,
            ClassLoader classLoader, Class<? extends HmiComplexToolApplication> complexToolClass) {
        this.id = id;
        this.configuration = configuration;
        this.complexToolClass = (Class) complexToolClass;
    }

    public static FdtApplicationBootstrapDefaultImpl find(String id) {
        return REGISTERED.get(id);
    }

    /** The registered bootstrap whose configuration opens the given entry class. */
    public static FdtApplicationBootstrapDefaultImpl findByEntryClass(String entryClass) {
        return REGISTERED.values().stream()
                .filter(b -> entryClass.equals(b.configuration.getApplicationEntryClass()))
                .findFirst().orElse(null);
    }

    public void register() {
        REGISTERED.put(id, this);
    }

    public void unregister() {
        REGISTERED.remove(id);
    }

    public HmiApplicationConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void start() {
        StandInHost.load();
        try {
            thread = new Thread(complexToolClass.getDeclaredConstructor().newInstance(), id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + complexToolClass, e);
        }
        thread.start();
    }

    public boolean isRunning() {
        Thread running = thread;
        return running != null && running.isAlive();
    }
}
