/*
 * Fetches the doubt-solver URL response through a WebViewApi client built from getRetrofit(),
 * sending the saved user token.
 */
package com.dornerio.tbapp.base.webView;

import com.dornerio.tbapp.models.doubtSolver.DoubtSolverURLResponse;
import com.dornerio.tbapp.network.BaseRepo;

import api.WebViewApi;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserPrefs;

public final class WebViewRepo extends BaseRepo {
    public final WebViewApi api = getRetrofit().create(WebViewApi.class);

    /**
     * Suspend-style call: the Continuation receives the response, and the returned Object may be a
     * suspension marker instead.
     */
    public final Object fetchDoubtSolverUrl(Continuation<? super DoubtSolverURLResponse> callback) {
        WebViewApi webViewApi = this.api;
        String token = UserPrefs.getToken();
        // A null token throws NullPointerException here, before any request starts.
        Intrinsics.checkNotNullExpressionValue(token, "getToken()");
        return webViewApi.getDoubtSolverUrl(token, callback);
    }
}
