/*
 * Holds the five views of one leaderboard row as final fields that a subclass constructor fills
 * once; it keeps no state and binds no data itself.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a class-top leaderboard row (item_class_top_leaderboard), as RankerViewHolder reads it.
 */
public abstract class ClassTopLeaderBoardBinding extends ViewDataBinding {
    public final android.widget.ImageView ivRanker;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvCorrectCount;
    public final android.widget.TextView tvTimePerQuestion;

    /**
     * Arguments are matched by position; four are TextViews, so swapping two of them still
     * compiles and fills the wrong fields.
     */
    protected ClassTopLeaderBoardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivRanker, android.widget.TextView tvRank, android.widget.TextView tvName, android.widget.TextView tvCorrectCount, android.widget.TextView tvTimePerQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.ivRanker = ivRanker;
        this.tvRank = tvRank;
        this.tvName = tvName;
        this.tvCorrectCount = tvCorrectCount;
        this.tvTimePerQuestion = tvTimePerQuestion;
    }
}
