/*
 * Holds the four views of one leaderboard row as final fields set once by a subclass constructor;
 * it keeps no state of its own.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a question's leaderboard row (item_question_leaderboard), as TimeRankerViewHolder reads it.
 */
public abstract class LeaderBoardItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivRanker;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTime;

    /**
     * Arguments are matched by position, and three are TextViews, so an order slip among them
     * still compiles.
     */
    protected LeaderBoardItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivRanker, android.widget.TextView tvRank, android.widget.TextView tvName, android.widget.TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivRanker = ivRanker;
        this.tvRank = tvRank;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
