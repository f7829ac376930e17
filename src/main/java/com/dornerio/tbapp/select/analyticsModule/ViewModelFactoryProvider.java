/*
 * Builds an AnalyticsandLeaderboardViewModel over a repository made from the fragment's resources;
 * the fragment hands this to GenericViewModelFactory as the way to create its view model.
 */
package com.dornerio.tbapp.select.analyticsModule;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import leaderboard.repo.AnalyticsLeaderboardRepo;

import kotlin.jvm.functions.Function0;

import analytics.AnalyticsandLeaderboardViewModel;

public final class ViewModelFactoryProvider extends Lambda<AnalyticsandLeaderboardViewModel> implements Function0<AnalyticsandLeaderboardViewModel> {
    public final AnalyticsandLeaderboardFragment fragment;

    public ViewModelFactoryProvider(AnalyticsandLeaderboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final AnalyticsandLeaderboardViewModel invoke() {
        // getResources needs the fragment to be attached to a context, so this must not run before
        // attachment; each call creates a new repository and a new view model.
        Resources resources = fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        AnalyticsLeaderboardRepo analyticsLeaderboardRepo = new AnalyticsLeaderboardRepo(resources);
        return new AnalyticsandLeaderboardViewModel(analyticsLeaderboardRepo);
    }
}
