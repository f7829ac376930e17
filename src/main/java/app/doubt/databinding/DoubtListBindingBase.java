package app.doubt.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The doubt page (doubt_fragment): the doubt with its answers, the answer-now button and the
 * included empty/error state.
 */
public abstract class DoubtListBindingBase extends ViewDataBinding {

    public final RecyclerView doubtRv;

    public final Button answerNowBtn;

    public final ViewDataBinding emptyStateInclude;

    public DoubtListBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView doubtRv, Button answerNowBtn, ViewDataBinding emptyStateInclude) {
        super(bindingComponent, root, localFieldCount);
        this.doubtRv = doubtRv;
        this.answerNowBtn = answerNowBtn;
        this.emptyStateInclude = emptyStateInclude;
    }
}
