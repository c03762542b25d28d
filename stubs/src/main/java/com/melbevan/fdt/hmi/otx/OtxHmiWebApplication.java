package com.melbevan.fdt.hmi.otx;

import com.melbevan.fdt.hmi.core.application.HmiApplicationManager;
import com.melbevan.fdt.hmi.core.application.bootstrap.FdtApplicationBootstrap;
import com.melbevan.fdt.hmi.core.application.bootstrap.FdtApplicationBootstrapDefaultImpl;

/**
 * Stand-in for the HMI framework's OTX web application (the host runtime is not in this code
 * base). Its bootstrap is the registered one whose configuration names this entry class;
 * registering for notifications makes it an open application of the manager under that
 * configuration's ID.
 */
public abstract class OtxHmiWebApplication {

    protected final OtxHmiView otxHmiView = new OtxHmiView();

    public abstract boolean onStart();

    protected void registerForApplicationNotification() {
        FdtApplicationBootstrapDefaultImpl bootstrap = (FdtApplicationBootstrapDefaultImpl) getFdtApplicationBootstrap();
        getHmiApplicationManager().addApplication(bootstrap.getConfiguration().getApplicationId(), this);
    }

    protected FdtApplicationBootstrap getFdtApplicationBootstrap() {
        return FdtApplicationBootstrapDefaultImpl.findByEntryClass(getClass().getName());
    }

    protected HmiApplicationManager getHmiApplicationManager() {
        return HmiApplicationManager.getInstance();
    }

    /** The application's view. */
    public static class OtxHmiView {

        public void showOtxScreen() {
            // the screens themselves open through UIPlugin
        }
    }
}
