package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.core.identity.Identity;

public interface ResourceQueryFilterIdentity extends Identity {
// no override of any Identity method
}
