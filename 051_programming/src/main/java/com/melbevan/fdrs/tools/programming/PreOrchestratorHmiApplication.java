/*
 * HMI entry point for the programming application. On start it registers for application
 * notifications and shows the OTX screen. When a bootstrap is attached, it also registers itself
 * as an OTX HMI executor, installs a launcher override and starts the bootstrap. It then stores
 * its HMI application manager in Utils for PreOrchestratorApplication to use.
 */
package com.melbevan.fdrs.tools.programming;

import com.melbevan.fdt.hmi.core.application.bootstrap.FdtApplicationBootstrap;
import com.melbevan.fdt.hmi.core.application.bootstrap.FdtApplicationLauncher;
import com.melbevan.fdt.hmi.core.application.bootstrap.FdtCustomOtxLauncher;
import com.melbevan.fdt.hmi.otx.OtxHmiManager;
import com.melbevan.fdt.hmi.otx.OtxHmiWebApplication;

public class PreOrchestratorHmiApplication extends OtxHmiWebApplication {

    @Override
    public boolean onStart() {
        registerForApplicationNotification();


        otxHmiView.showOtxScreen();

        final FdtApplicationBootstrap fdtApplicationBootstrap = getFdtApplicationBootstrap();
        if (fdtApplicationBootstrap != null) {
            OtxHmiManager.getInstance().addOtxHmiExecutor(this);
            // Installed before the bootstrap starts, so that start already sees a launcher whose
            // bundle launch does nothing.
            FdtApplicationLauncher.setCustomOtxLauncher(new FdtCustomOtxLauncher() {
                @Override
                public void customLaunchOtxBundle() {
                    // do nothing here
                }

                @Override
                public String customGetApplicationId() {
                    // change application id to empty string
                    return "";
                }
            });

            fdtApplicationBootstrap.start();
        }

        // Runs whether or not a bootstrap was found, so Utils is set on every start; onStart
        // always reports success.
        Utils.setHmiApplicationManager(getHmiApplicationManager());
        return true;
    }
}
