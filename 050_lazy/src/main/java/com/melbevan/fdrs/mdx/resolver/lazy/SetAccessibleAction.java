/*
 * Wraps setAccessible(true) on one reflective member in a PrivilegedAction, for use with
 * AccessController.doPrivileged; run returns null.
 */
package com.melbevan.fdrs.mdx.resolver.lazy;

import java.lang.reflect.AccessibleObject;
import java.security.PrivilegedAction;

public class SetAccessibleAction implements PrivilegedAction<Object>{
    private final AccessibleObject bind;
    
    public SetAccessibleAction(AccessibleObject bind) {
      this.bind = bind;
    }

    public Object run() {
      this.bind.setAccessible(true);
      return null;
    }
}
