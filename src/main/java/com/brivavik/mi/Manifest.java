package com.brivavik.mi;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    /**
     * Permission string scoped to this package; it changes if the package name changes.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.brivavik.mi.permission.C2D_MESSAGE";
    }
}
