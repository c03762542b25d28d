/*
 * Wraps one reflective member so that setAccessible(true) can run inside
 * AccessController.doPrivileged; run always returns null.
 */
package com.melbevan.fdrs.comms.rnd.resolver.mdx;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedAction;

public class SetAccessibleAction implements PrivilegedAction<Object> {

    private final AccessibleObject bind;

    public SetAccessibleAction(AccessibleObject bind) {
        this.bind = bind;
    }

    @Override
    public Object run() {
        bind.setAccessible(true);
        return null;
    }
}
