/*
 * Holds per-instance state: a ReservedApi built from BaseRepo's Retrofit instance, a map from
 * string ids to integer counts that starts empty, and a session id read from AppPreferences.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.config.AppPreferences;

import app.api2.ReservedApi;

public final class LiveTestRepository extends BaseRepo {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public HashMap<String, Integer> countsById = new HashMap<>();

    public final ReservedApi service = getRetrofit().create(ReservedApi.class);
    /**
     * Read once when the repository is built, so a later session change is not seen unless this
     * field is set again.
     */
    public String sessionId = AppPreferences.getSessionId();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload taking Kotlin's DefaultConstructorMarker, which the static Companion field
         * calls with null. It only runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
