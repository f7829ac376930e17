package app.saved.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the remove-question pop-up included in a saved-question row.
 */
public abstract class RemoveQuestionBaseBinding extends ViewDataBinding {
    /** The pop-up's remove row and its label; null when built through the three-argument constructor. */
    public final LinearLayout removeQuestionLl;
    public final TextView removeQuestionTv;

    public RemoveQuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        this(_bindingComponent, _root, _localFieldCount, null, null);
    }

    public RemoveQuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout removeQuestionLl, TextView removeQuestionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeQuestionLl = removeQuestionLl;
        this.removeQuestionTv = removeQuestionTv;
    }
}
