package com.dornerio.tbapp.base.webView;

import com.dornerio.tbapp.models.doubtSolver.DoubtSolverURLResponse;
import com.dornerio.tbapp.network.BaseRepo;

import api.WebViewApi;

import coroutines.SuspendCallback;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserPrefs;

public final class WebViewRepo extends BaseRepo {
    public final WebViewApi api = getRetrofit().b(WebViewApi.class);

    public final Object fetchDoubtSolverUrl(SuspendCallback<? super DoubtSolverURLResponse> callback) {
        WebViewApi webViewApi = this.api;
        // The token is read on every call, not cached, and a null token must never reach the API
        // call.
        String token = UserPrefs.getToken();
        Intrinsics.checkNotNullExpressionValue(token, "getToken()");
        return webViewApi.getDoubtSolverUrl(token, callback);
    }
}
