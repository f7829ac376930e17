/*
 * Holds final references to the views of a feedback form: a prompt text, a separator, three radio
 * buttons with a free-text field, a progress indicator and a send container. The subclass locates
 * the views and passes them in. The fields are public and final, so each is set once per binding
 * and read directly by callers.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackFormBaseBinding extends ViewDataBinding {
    public final LinearLayout feedbackRadioGroup;
    public final TextView feedbackText;
    public final RadioButton incompleteExplanationRadio;
    public final RadioButton incompleteSolutionRadio;
    public final View lineSeparator;
    public final ProgressBar loadingProgress;
    public final RadioButton otherRadio;
    public final EditText otherText;
    public final FrameLayout sendFeedback;

    /**
     * Parameter order matches the field order below. The separator is taken as a plain View, so
     * any view type at its slot passes the cast.
     */
    public FeedbackFormBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final LinearLayout feedbackRadioGroup, final TextView feedbackText,
                                   final RadioButton incompleteExplanationRadio, final RadioButton incompleteSolutionRadio,
                                   final View lineSeparator, final ProgressBar loadingProgress, final RadioButton otherRadio,
                                   final EditText otherText, final FrameLayout sendFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackRadioGroup = feedbackRadioGroup;
        this.feedbackText = feedbackText;
        this.incompleteExplanationRadio = incompleteExplanationRadio;
        this.incompleteSolutionRadio = incompleteSolutionRadio;
        this.lineSeparator = lineSeparator;
        this.loadingProgress = loadingProgress;
        this.otherRadio = otherRadio;
        this.otherText = otherText;
        this.sendFeedback = sendFeedback;
    }

}
