/*
 * Builds a ServiceApi client from the base repository's Retrofit instance; the nested Companion
 * holds no state and has one static instance.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.network.BaseRepo;

import app.api2.ServiceApi;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SectionModuleRepo extends BaseRepo {

    public final ServiceApi service;

    public SectionModuleRepo() {
        this.service = getRetrofit().create(ServiceApi.class);
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
