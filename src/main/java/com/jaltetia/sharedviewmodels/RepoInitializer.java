/*
 * Zero-argument Kotlin function that constructs a new SearchAnalyticsDataRepo per invoke;
 * SearchAnalyticsSharedViewModel wraps INSTANCE in LazyKt.lazy, so the repo is built on the first
 * getRepo call.
 */
package com.jaltetia.sharedviewmodels;

import com.dornerio.tbapp.repo.repositories.analytics.SearchAnalyticsDataRepo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RepoInitializer extends Lambda<SearchAnalyticsDataRepo> implements Function0<SearchAnalyticsDataRepo> {

    public static final RepoInitializer INSTANCE = new RepoInitializer();

    public RepoInitializer() {
        super(0);
    }

    @Override
    public final SearchAnalyticsDataRepo invoke() {
        return new SearchAnalyticsDataRepo();
    }
}
