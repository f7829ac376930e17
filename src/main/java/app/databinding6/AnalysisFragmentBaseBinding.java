package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the analytics-and-leaderboard screen binding: the container its fragment is
 * added to.
 */
public abstract class AnalysisFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout analysisAndLeaderboardFragment;

    public AnalysisFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout analysisAndLeaderboardFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisAndLeaderboardFragment = analysisAndLeaderboardFragment;
    }
}
