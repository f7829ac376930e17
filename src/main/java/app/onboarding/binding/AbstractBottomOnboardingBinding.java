/*
 * Gives typed access to eight views of a bottom onboarding panel, including a divider kept as a
 * plain View. A concrete subclass locates the views and supplies them once through the
 * constructor, after which the final fields do not change.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBottomOnboardingBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final FrameLayout continueFl;
    public final ConstraintLayout continueCl;
    public final TextView ctaTv;
    public final TextView selectedExamCountTv;
    public final View lowerDivider;
    public final TextView continueTv;
    public final ImageView upIv;

    /**
     * Passes the first three arguments to ViewDataBinding and copies the eight views, in order,
     * into their fields. The caller decides which found view goes into which parameter.
     */
    public AbstractBottomOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, FrameLayout continueFl, ConstraintLayout continueCl, TextView ctaTv,
            TextView selectedExamCountTv, View lowerDivider, TextView continueTv, ImageView upIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.continueFl = continueFl;
        this.continueCl = continueCl;
        this.ctaTv = ctaTv;
        this.selectedExamCountTv = selectedExamCountTv;
        this.lowerDivider = lowerDivider;
        this.continueTv = continueTv;
        this.upIv = upIv;
    }

}
