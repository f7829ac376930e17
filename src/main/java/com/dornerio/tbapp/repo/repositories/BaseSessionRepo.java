/*
 * Holds one lazily created session repository that calls the session API through Retrofit.
 * getOrCreate builds it on first use. fetchSession sends the platform name and the stored session
 * token. clearSession wipes the token and the shared instance together, so the next getOrCreate
 * makes a new repository.
 */
package com.dornerio.tbapp.repo.repositories;

import app.api2.SessionApi;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.session.SessionResponse;
import com.dornerio.tbapp.network.BaseRepo;

import app.errors.NetworkClient;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.config.AppPreferences;

public final class BaseSessionRepo extends BaseRepo {

    public static final Companion Companion = new Companion(null);
    /**
     * volatile lets the unsynchronised first read in getOrCreate see a fully built repository that
     * another thread published.
     */
    public static volatile BaseSessionRepo instance;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BaseSessionRepo getOrCreate() {
            BaseSessionRepo instance = getInstance();
            if (instance == null) {
                synchronized (this) {
                    // Reading again under the lock stops two threads that both saw null from each
                    // building a repository.
                    instance = BaseSessionRepo.getInstance();
                    if (instance == null) {
                        instance = new BaseSessionRepo();
                        BaseSessionRepo.setInstance(instance);
                    }
                }
            }
            return instance;
        }

        public final void clearInstance() {
            BaseSessionRepo.setInstance(null);
        }
    }

    public SessionApi service;

    public BaseSessionRepo() {
        Object created = getRetrofit().create(SessionApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(BaseService::class.java)");
        this.service = (SessionApi) created;
    }

    public final String getSessionToken() {
        String sessionToken = AppPreferences.getSessionToken();
        // A null stored token fails here instead of being sent to the API.
        Intrinsics.checkNotNullExpressionValue(sessionToken, "sessionToken");
        return sessionToken;
    }

    public final Single<SessionResponse> fetchSession() {
        String packageName = NetworkClient.INSTANCE.getContext().getPackageName();
        String str = "";
        // A missing package name becomes the empty string before the app check.
        if (packageName == null) {
            packageName = str;
        }
        Boolean isSkillApp = LibsCommon.isThisCalveDexApp(packageName);
        Intrinsics.checkNotNullExpressionValue(isSkillApp, "isThisCalveDexApp(Ne…cation.packageName ?: \"\")");
        // The check picks the platform value sent with the session: skillapp when it holds,
        // otherwise android.
        if (isSkillApp) {
            str = "skillapp";
        } else {
            str = "android";
        }
        SessionApi sessionApi = this.service;
        String sessionToken = getSessionToken();
        return sessionApi.createSession(str, sessionToken);
    }

    /**
     * Drops the stored session token and the repo, so the next getOrCreate builds a new service.
     */
    public static final void clearSession() {
        AppPreferences.clearSessionToken();
        Companion.clearInstance();
    }

    /**
     * This public setter and the getter below let callers replace or read the shared repository
     * without taking the lock.
     */
    public static final void setInstance(BaseSessionRepo baseSessionRepo) {
        instance = baseSessionRepo;
    }

    public static final BaseSessionRepo getInstance() {
        return instance;
    }
}
