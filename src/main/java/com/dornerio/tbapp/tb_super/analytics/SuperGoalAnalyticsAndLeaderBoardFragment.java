package com.dornerio.tbapp.tb_super.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The goal's analytics and leaderboard page, hosted by SuperGoalAnalyticsAndLeaderBoardActivity with
 * the activity's extras (goal id and name) as its arguments. It shows a plain container.
 */
public final class SuperGoalAnalyticsAndLeaderBoardFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final SuperGoalAnalyticsAndLeaderBoardFragment newInstance(Bundle args) {
            SuperGoalAnalyticsAndLeaderBoardFragment fragment = new SuperGoalAnalyticsAndLeaderBoardFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
