/*
 * Exposes a single permission name string as a compile-time constant, scoped under the app's own
 * package.
 */
package com.eldarex.palace;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.eldarex.palace.permission.C2D_MESSAGE";
    }
}
