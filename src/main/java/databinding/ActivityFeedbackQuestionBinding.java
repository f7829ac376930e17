/*
 * Abstract binding that keeps the FrameLayout the feedback questionnaire screen loads its fragment
 * into. The Impl subclass finds that view and passes it in.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the feedback questionnaire screen's fragment container.
 */
public abstract class ActivityFeedbackQuestionBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so the reference cannot change after binding.
     */
    public final FrameLayout feedbackQuestionFragment;

    public ActivityFeedbackQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout feedbackQuestionFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackQuestionFragment = feedbackQuestionFragment;
    }
}
