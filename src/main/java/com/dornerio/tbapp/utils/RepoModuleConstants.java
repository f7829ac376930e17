/*
 * A holder class with an empty companion object and no members.
 */
package com.dornerio.tbapp.utils;

public final class RepoModuleConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }
    }
}
