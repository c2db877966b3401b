/*
 * Holds the app's custom permission name as one string constant.
 */
package com.bravatro.hockey;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.bravatro.hockey.permission.C2D_MESSAGE";
    }
}
