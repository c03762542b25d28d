package com.melbevan.standin;

import com.google.gson.Gson;
import com.melbevan.etis.vehicle.diagnostics.model.OTXApplicationType;
import com.melbevan.otx.services.vehicle.ProgrammingMode;
import com.melbevan.otx.services.vehicle.model.updateflash.PathResolution;
import com.melbevan.otx.services.vehicle.model.updateflash.UpdateFlashData;
import com.melbevan.otx.services.vehicle.model.vdr.VsuResponse;
import com.melbevan.service.vehicle.topology.node.NodeResponse;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the plain stand-in of the host runtime, its user, its vehicle and its FDSP update
 * service (none is in this code base). The setting file named by the system property
 * {@value #SETTINGS} is JSON: "vehicle" names the vehicle description file (relative to the setting
 * file), and "answers" maps a dialog's message, or "screen name.argument name", to the list of the
 * user's answers, given in turn (the last one again once the list is used up). The stand-ins
 * write what they show and do to the trace and to standard output.
 */
public final class StandInHost {

    public static final String SETTINGS = "programming.settings";
    private static final Gson GSON = new Gson();
    private static final List<String> TRACE = Collections.synchronizedList(new ArrayList<>());
    private static Settings settings;
    private static Vehicle vehicle;

    private StandInHost() {
    }

    /**
     * Reads the setting file and its vehicle anew, as the host does for each session, and clears
     * the trace.
     */
    public static synchronized void load() {
        String name = System.getProperty(SETTINGS);
        if (name == null) {
            throw new IllegalStateException("Set the system property " + SETTINGS + " to the setting file");
        }
        Path file = Paths.get(name).toAbsolutePath();
        settings = read(file, Settings.class);
        vehicle = read(file.resolveSibling(settings.vehicle), Vehicle.class);
        TRACE.clear();
    }

    private static <T> T read(Path file, Class<T> type) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** The user's next answer under the key. */
    public static synchronized Object answer(String key) {
        List<Object> answers = settings.answers.get(key);
        if (answers == null || answers.isEmpty()) {
            throw new IllegalStateException("The setting file has no answer for: " + key);
        }
        return answers.size() > 1 ? answers.remove(0) : answers.get(0);
    }

    public static synchronized Vehicle vehicle() {
        return vehicle;
    }

    public static void trace(String line) {
        TRACE.add(line);
        System.out.println("[host] " + line);
    }

    public static List<String> trace() {
        synchronized (TRACE) {
            return new ArrayList<>(TRACE);
        }
    }

    private static final class Settings {
        private String vehicle;
        private Map<String, List<Object>> answers;
    }

    /**
     * The vehicle description, with the FDSP service's answers for it. The nodes are what the
     * vehicle identification read; the current DID list holds the nodes read since.
     */
    public static final class Vehicle {
        public String vin;
        public ProgrammingMode mode;
        public List<NodeResponse> nodes;
        public List<String> modulesWithUpdates;
        public VsuResponse updatePaths;
        public Map<PathResolution, UpdateFlashData> flashData;
        public Map<OTXApplicationType, Map<String, String>> applications;
        public List<String> failingCommands = new ArrayList<>();
        public final transient Set<NodeResponse> currentDidList = Collections.synchronizedSet(new LinkedHashSet<>());

        /** Reads the given modules: they join the current DID list. */
        public void read(List<Integer> addresses) {
            nodes.stream().filter(nr -> addresses.contains(nr.getNode().getAddress())).forEach(currentDidList::add);
        }
    }
}
