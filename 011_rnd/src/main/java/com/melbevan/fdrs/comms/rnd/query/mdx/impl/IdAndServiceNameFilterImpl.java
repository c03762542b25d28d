/*
 * A filter holding an id and a service name, whose identity combines both. Identity is computed on
 * each call from the current fields, so calling a setter afterwards changes the identity that
 * later calls return.
 */
package com.melbevan.fdrs.comms.rnd.query.mdx.impl;

import com.melbevan.fdrs.comms.rnd.query.api.FilterIdentity;
import com.melbevan.fdrs.comms.rnd.query.base.FilterIdentityImpl;
import com.melbevan.fdrs.comms.rnd.query.mdx.api.IdAndServiceNameFilter;

public class IdAndServiceNameFilterImpl implements IdAndServiceNameFilter {
    private String id;
    private String serviceName;

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getId() {
        return this.id;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public FilterIdentity getFilterIdentity() {
        // Id and service name are joined by "|". An unset part appears as "null".
        return new FilterIdentityImpl(getId() + "|" + getServiceName());
    }
}
