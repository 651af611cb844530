/*
 * Holds a single string constant naming a custom JPUSH_MESSAGE permission.
 */
package com.sysavo.practice;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE="com.winplay.bao.permission.JPUSH_MESSAGE";
    }
}
