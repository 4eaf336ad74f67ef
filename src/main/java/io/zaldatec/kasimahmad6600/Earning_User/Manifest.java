/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package io.zaldatec.kasimahmad6600.Earning_User;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.exampleuser.Earning_User.permission.C2D_MESSAGE";
    }
}
