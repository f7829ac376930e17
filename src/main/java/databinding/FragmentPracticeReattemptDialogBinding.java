/*
 * Declares the practice re-attempt dialog's binding fields, each set once by the constructor,
 * which a concrete subclass calls with the dialog's views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the practice reattempt dialog's views: its title, description, the agree button and its label.
 */
public abstract class FragmentPracticeReattemptDialogBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any clickable container can act as the agree button.
     */
    public final View agreeButton;
    public final TextView agreeTv;
    public final TextView descriptionTv;
    public final TextView titleTv;

    public FragmentPracticeReattemptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View agreeButton, TextView agreeTv, TextView descriptionTv, TextView titleTv) {
        // ViewDataBinding receives the count and sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.agreeTv = agreeTv;
        this.descriptionTv = descriptionTv;
        this.titleTv = titleTv;
    }
}
