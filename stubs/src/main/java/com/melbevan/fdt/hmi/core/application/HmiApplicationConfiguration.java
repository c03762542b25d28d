/*
 * Holds an application's settings; only the ID and entry class can be read back.
 */
package com.melbevan.fdt.hmi.core.application;

/**
 * Stand-in for the HMI framework's application configuration (the host runtime is not in this
 * code base).
 */
public class HmiApplicationConfiguration {

    public enum ApplicationType {
        SWT_APP
    }

    private ApplicationType applicationType;
    private String applicationTitle;
    private String applicationId;
    private String applicationEntryClass;

    public void setApplicationType(ApplicationType applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationTitle(String applicationTitle) {
        this.applicationTitle = applicationTitle;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationEntryClass() {
        return applicationEntryClass;
    }

    public void setApplicationEntryClass(String applicationEntryClass) {
        this.applicationEntryClass = applicationEntryClass;
    }
}
