package com.melbevan.otx.services.application.model;

/**
 * Stand-in for the application service's application descriptor (the service is not in this code
 * base).
 */
public class Application {

    private final String procUid;
    private final String uid;
    private final String moidref;
    private final String title;

    Application(String procUid, String uid, String moidref, String title) {
        this.procUid = procUid;
        this.uid = uid;
        this.moidref = moidref;
        this.title = title;
    }

    public String getProcUid() {
        return procUid;
    }
}
