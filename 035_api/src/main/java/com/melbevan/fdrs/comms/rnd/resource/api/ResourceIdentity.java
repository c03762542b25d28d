package com.melbevan.fdrs.comms.rnd.resource.api;

import com.melbevan.fdrs.comms.rnd.core.identity.Identity;

/** Identity of a resource. */
public interface ResourceIdentity extends Identity {
}
