package com.dornerio.tbapp.test.solutions.reattemptScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The re-attempt questions page that QuestionsReattemptActivity hosts; it keeps the activity's
 * extras as its arguments.
 */
public final class QuestionsReAttemptFragment extends Fragment {

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    public static final class Companion {
        private Companion() {
        }

        public final QuestionsReAttemptFragment newInstance(Bundle extras) {
            QuestionsReAttemptFragment fragment = new QuestionsReAttemptFragment();
            fragment.setArguments(extras);
            return fragment;
        }
    }
}
