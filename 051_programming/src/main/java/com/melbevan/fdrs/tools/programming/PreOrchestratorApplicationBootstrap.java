/*
 * Bootstrap that binds the programming application id to an SWT application configuration. It
 * names PreOrchestratorHmiApplication as the HMI entry class and PreOrchestratorApplication as the
 * complex-tool class. The Activator creates and registers it, and PreOrchestratorApplication uses
 * the same id to find and close the running application.
 */
package com.melbevan.fdrs.tools.programming;

import com.melbevan.fdt.hmi.core.application.HmiApplicationConfiguration;
import com.melbevan.fdt.hmi.core.application.bootstrap.FdtApplicationBootstrapDefaultImpl;

public class PreOrchestratorApplicationBootstrap extends FdtApplicationBootstrapDefaultImpl {

    /**
     * Package-private so PreOrchestratorApplication can look the application up by it; the
     * configuration is given the same value as its application id.
     */
    static final String APPLICATION_BOOTSTRAP_ID = "FDT_APPLICATION_PROGRAMMING";

    public PreOrchestratorApplicationBootstrap() {
        super(
                APPLICATION_BOOTSTRAP_ID,
                createConfiguration(),
                PreOrchestratorHmiApplication.class.getClassLoader(),
                PreOrchestratorApplication.class
        );
    }

    private static HmiApplicationConfiguration createConfiguration() {
        HmiApplicationConfiguration configuration = new HmiApplicationConfiguration();
        configuration.setApplicationType(HmiApplicationConfiguration.ApplicationType.SWT_APP);
        configuration.setApplicationTitle("programming.title");
        configuration.setApplicationId(APPLICATION_BOOTSTRAP_ID);
        configuration.setApplicationEntryClass(PreOrchestratorHmiApplication.class.getName());
        return configuration;
    }

}
