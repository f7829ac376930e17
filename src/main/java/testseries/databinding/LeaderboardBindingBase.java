/*
 * Stores the views of a leaderboard layout plus the NoQuestionBinding of its included layout, for
 * a subclass that locates them. The constructor forwards component, root and observed-field count
 * to ViewDataBinding, then fills each final field.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.NoQuestionBinding;

public abstract class LeaderboardBindingBase extends ViewDataBinding {
    
    public final ConstraintLayout bottomComponentCl;

    /**
     * Typed as a plain View, so any view class can be passed in.
     */
    public final View include9;

    public final TextView marksTv;

    public final LinearLayout noLeaderboard;

    /**
     * A binding object, not a view. LeaderboardBinding2 cascades invalidation, execution and
     * pending checks to it.
     */
    public final NoQuestionBinding noLeaderboardView;

    public final TextView rankTv;

    public final RecyclerView stageRv;

    public final RecyclerView testSeriesLeaderboardRv;

    public final ImageView userImageIv;

    public final TextView userMarksTv;

    public final TextView userNameTv;

    /**
     * Four TextViews and two RecyclerViews share types among the eleven view arguments, so only
     * their position ties each one to its field.
     */
    public LeaderboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomComponentCl, View include9, TextView marksTv, LinearLayout noLeaderboard, NoQuestionBinding noLeaderboardView, TextView rankTv, RecyclerView stageRv, RecyclerView testSeriesLeaderboardRv, ImageView userImageIv, TextView userMarksTv, TextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomComponentCl = bottomComponentCl;
        this.include9 = include9;
        this.marksTv = marksTv;
        this.noLeaderboard = noLeaderboard;
        this.noLeaderboardView = noLeaderboardView;
        this.rankTv = rankTv;
        this.stageRv = stageRv;
        this.testSeriesLeaderboardRv = testSeriesLeaderboardRv;
        this.userImageIv = userImageIv;
        this.userMarksTv = userMarksTv;
        this.userNameTv = userNameTv;
    }
}
