package com.melbevan.fdrs.comms.rnd.query.api;

import com.melbevan.fdrs.comms.rnd.core.identity.Identity;

/**
 * Adds no members to Identity; the separate type keeps filter identities apart from other
 * identities.
 */
public interface FilterIdentity extends Identity {
// no override of any Identity method
}
