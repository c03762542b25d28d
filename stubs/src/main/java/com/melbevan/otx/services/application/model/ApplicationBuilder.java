package com.melbevan.otx.services.application.model;

/**
 * Stand-in for the application service's application builder (the service is not in this code
 * base).
 */
public class ApplicationBuilder {

    private final String procUid;
    private String uid;
    private String moidref;
    private String title;

    public ApplicationBuilder(String procUid) {
        this.procUid = procUid;
    }

    public ApplicationBuilder setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public ApplicationBuilder setMoidref(String moidref) {
        this.moidref = moidref;
        return this;
    }

    public ApplicationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public Application buildComplexToolApplication() {
        return new Application(procUid, uid, moidref, title);
    }
}
